// Stand-in for kotlin.jvm.functions.Function1 (Kotlin stdlib)
package unnamed;

public interface Function1<P, R> {
    R invoke(P p);
}
