// Stand-in for the compiler's StringBuilder helper that ends a message
package unnamed;

public final class BuilderHelper {
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
