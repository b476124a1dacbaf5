/*
 * Wraps a Java Class as a Kotlin class container for use when Kotlin reflection is absent. Two
 * instances are equal exactly when they wrap equal Class objects, and the hash and string form
 * come from that class too.
 */
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class KClassImpl implements ClassBasedDeclarationContainer {

    public final Class<?> jClass;

    /**
     * moduleName is checked but not stored, so it plays no part in equals or hashCode.
     */
    public KClassImpl(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClassImpl && Intrinsics.areEqual(this.jClass, ((KClassImpl) other).jClass);
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // For example, String prints as "class java.lang.String (Kotlin reflection is not
        // available)".
        return String.valueOf(this.jClass) + " (Kotlin reflection is not available)";
    }
}
