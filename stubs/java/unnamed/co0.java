// Stand-in for the ads SDK's obfuscated future type (a Guava ListenableFuture under another name).
package unnamed;

public interface co0<V> extends Future<V> {
}
