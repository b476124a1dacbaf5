/*
 * Shared stateless verifier that accepts only the ints 1 and 2 and rejects every other value.
 */
package unnamed;

public final class ValueTypeFilter implements IntVerifier {
    public static final IntVerifier INSTANCE = new ValueTypeFilter();

    @Override
    public final boolean isValid(int it) {
        return it == 1 || it == 2;
    }
}
