/*
 * Builds a lookup table from the ordinal of each ProtoMessageLite.Mode constant to a fixed case
 * number from 1 to 7, so code can switch on stable numbers instead of ordinals.
 */
package unnamed;

public final class EnumOrdinalMap {

    /**
     * Sized to the number of Mode constants and indexed by ordinal; any constant not assigned
     * below keeps the value 0.
     */
    public static final int[] SWITCH_MAP;

    static {
        SWITCH_MAP = new int[ProtoMessageLite.Mode.constants().length];
        // Each assignment sits in its own try so that a constant absent at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            SWITCH_MAP[ProtoMessageLite.Mode.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[ProtoMessageLite.Mode.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            SWITCH_MAP[ProtoMessageLite.Mode.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            SWITCH_MAP[ProtoMessageLite.Mode.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            SWITCH_MAP[ProtoMessageLite.Mode.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            SWITCH_MAP[ProtoMessageLite.Mode.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            SWITCH_MAP[ProtoMessageLite.Mode.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
