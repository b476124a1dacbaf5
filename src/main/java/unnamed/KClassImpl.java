package unnamed;

public final class KClassImpl implements fj {

    public final Class<?> jClass;

    /**
     * moduleName is passed to r93.h but not stored, so it plays no part in equals or hashCode.
     */
    public KClassImpl(Class<?> jClass, String moduleName) {
        r93.h(jClass, "jClass");
        r93.h(moduleName, "moduleName");
        this.jClass = jClass;
    }

    /**
     * Equality and hash depend only on jClass, so two instances for one class are equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof KClassImpl && r93.b(this.jClass, ((KClassImpl) other).jClass);
    }

    @Override
    public final Class<?> a() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.jClass) + " (Kotlin reflection is not available)";
    }
}
