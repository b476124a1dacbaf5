// Stand-in for Tink's PrfHmacJce: HMAC through javax.crypto, the tag cut to the asked length.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacFunction implements PrfFunction {
    private final String algorithm;
    private final SecretKeySpec key;
    private final int maxOutputLength;

    public HmacFunction(String algorithm, SecretKeySpec key) throws GeneralSecurityException {
        this.algorithm = algorithm;
        this.key = key;
        this.maxOutputLength = newMac().getMacLength();
    }

    @Override
    public byte[] compute(byte[] data, int outputLength) throws InvalidAlgorithmParameterException {
        if (outputLength > maxOutputLength) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        }
        try {
            return Arrays.copyOf(newMac().doFinal(data), outputLength);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Mac newMac() throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(key);
        return mac;
    }
}
