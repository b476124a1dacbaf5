// Stand-in for the compiler's StringBuilder helper that starts a message
package unnamed;

public final class BuilderFactory {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
