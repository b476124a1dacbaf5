// Stand-in for Tink's HmacParameters.Variant (the variant the wrapper checks for).
package unnamed;

public enum HmacVariant {
    WITH_ZERO_BYTE
}
