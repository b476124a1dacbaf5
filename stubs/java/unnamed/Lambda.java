// Stand-in for kotlin.jvm.internal.Lambda (Kotlin stdlib): base of compiled Kotlin lambdas
package unnamed;

public abstract class Lambda {
    public Lambda(int arity) {
    }
}
