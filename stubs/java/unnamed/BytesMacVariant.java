// Stand-in for Tink's AesCmacParameters.Variant (the variant the wrapper checks for).
package unnamed;

public enum BytesMacVariant {
    WITH_ZERO_BYTE
}
