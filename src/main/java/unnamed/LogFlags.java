/*
 * Declares one boolean config flag, keyed "gads:log:verbose_enabled", defaulting to false.
 */
package unnamed;

public final class LogFlags {
    public static final ConfigFlag VERBOSE_LOGGING = ConfigFlag.forBoolean("gads:log:verbose_enabled", false);
}
