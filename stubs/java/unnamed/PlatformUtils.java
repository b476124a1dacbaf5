// Stand-in for the ads SDK's platform utilities.
package unnamed;

public final class PlatformUtils {
}
