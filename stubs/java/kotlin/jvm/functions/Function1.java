// Stand-in for kotlin.jvm.functions.Function1 (Kotlin stdlib)
package kotlin.jvm.functions;

/**
 * Unlike the stdlib interface, this one does not extend kotlin.Function.
 */
public interface Function1<P, R> {
    R invoke(P p);
}
