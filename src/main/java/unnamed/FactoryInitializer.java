/*
 * A one-argument function that takes a CreationExtras receiver and returns a new
 * InitializedViewModel on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryInitializer extends Lambda implements Function1 {
    public static final FactoryInitializer INSTANCE = new FactoryInitializer();

    public FactoryInitializer() {
        // Declares an arity of 1.
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // The cast throws ClassCastException for a non-CreationExtras argument.
        Intrinsics.checkNotNullParameter((CreationExtras) object, "$this$initializer");

        return new InitializedViewModel();
    }
}
