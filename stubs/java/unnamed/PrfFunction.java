// Stand-in for Tink's Prf: a keyed pseudo-random function with a chosen output length.
package unnamed;

import java.security.GeneralSecurityException;

public interface PrfFunction {
    byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException;
}
