/*
 * Lookup from FieldJavaType ordinal to a switch case number. BYTE_STRING, MESSAGE and STRING map
 * to 1, 2 and 3, and every other constant stays 0.
 */
package unnamed;

public final class FieldTypeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$FieldJavaType = new int[FieldJavaType.values().length];

    static {
        // Each entry is guarded, so an enum constant absent at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            $SwitchMap$unnamed$FieldJavaType[FieldJavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldJavaType[FieldJavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldJavaType[FieldJavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
