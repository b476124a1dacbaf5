// Stand-in for kotlin.jvm.internal.Lambda (Kotlin stdlib): base of compiled Kotlin lambdas
package kotlin.jvm.internal;

public abstract class Lambda {
    /**
     * The arity is dropped here, unlike Kotlin's Lambda, which keeps it for getArity.
     */
    public Lambda(int arity) {
    }
}
