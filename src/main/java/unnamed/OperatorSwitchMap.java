/*
 * A static initializer fills a lookup table sized to the number of OperatorType constants. Ten
 * named constants get case numbers 1 through 10, in alphabetical order of their names.
 */
package unnamed;

// Maps each OperatorType ordinal to its case number in a switch over OperatorType.
public final class OperatorSwitchMap {
    /**
     * Indexed by ordinal, so lookups stay correct if constants are reordered; any slot left at 0
     * has no case.
     */
    public static final int[] $SwitchMap$unnamed$OperatorType = new int[OperatorType.values().length];

    static {
        // Each assignment has its own guard: if a constant is absent at run time, its
        // NoSuchFieldError is swallowed and only that slot stays 0, while the others are still
        // filled.
        try {
            $SwitchMap$unnamed$OperatorType[OperatorType.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperatorType[OperatorType.DIVIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperatorType[OperatorType.MODULUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperatorType[OperatorType.MULTIPLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperatorType[OperatorType.NEGATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperatorType[OperatorType.POST_DECREMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperatorType[OperatorType.POST_INCREMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperatorType[OperatorType.PRE_DECREMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperatorType[OperatorType.PRE_INCREMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperatorType[OperatorType.SUBTRACT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
