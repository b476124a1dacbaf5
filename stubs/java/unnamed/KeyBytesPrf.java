// Stand-in for Tink's PrfAesCmac over raw key bytes; Tink's own PrfAesCmac does the work.
package unnamed;

import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.PrfAesCmac;
import java.security.GeneralSecurityException;

public final class KeyBytesPrf implements PrfFunction {
    private final Prf prf;

    public KeyBytesPrf(byte[] key) throws GeneralSecurityException {
        this.prf = new PrfAesCmac(key);
    }

    @Override
    public byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException {
        return prf.compute(data, outputLength);
    }
}
