/*
 * Holds what a MAC computation uses: a PRF, the tag size, the key's output prefix bytes and an
 * optional single zero byte. One constructor takes an AES-CMAC key and one takes an HMAC key; each
 * sets the zero byte only for the WITH_ZERO_BYTE variant. A bare PRF with a tag size gets neither
 * prefix bytes nor the zero byte.
 */
package unnamed;

import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.PrfAesCmac;
import com.google.crypto.tink.subtle.PrfHmacJce;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class MacWrapper implements MacPrimitive {
    public static final byte[] SINGLE_ZERO_BYTE = {0};
    public final Prf mac;
    public final byte[] keyIdBytes;
    public final byte[] outputPrefix;
    public final int tagSize;

    public MacWrapper(BytesMacKey key) throws GeneralSecurityException {
        this.mac = new PrfAesCmac(key.keyBytes.getBytes());
        this.tagSize = key.parameters.tagSize;
        this.keyIdBytes = key.outputPrefix.toByteArray();
        if (key.parameters.variant.equals(BytesMacVariant.WITH_ZERO_BYTE)) {
            // A copy, so no instance can alter the shared SINGLE_ZERO_BYTE array.
            this.outputPrefix = Arrays.copyOf(SINGLE_ZERO_BYTE, 1);
        } else {
            this.outputPrefix = new byte[0];
        }
    }

    public MacWrapper(HmacKey key) throws GeneralSecurityException {
        String strValueOf = String.valueOf(key.parameters.hashType);
        byte[] keyBytes = key.keyBytes.getBytes();
        // The JCE algorithm name is "HMAC" followed by the hash type's string form; for example, a
        // type that prints as SHA256 gives HMACSHA256.
        this.mac = new PrfHmacJce("HMAC".concat(strValueOf), new SecretKeySpec(keyBytes, "HMAC"));
        this.tagSize = key.parameters.tagSize;
        this.keyIdBytes = key.outputPrefix.toByteArray();
        if (key.parameters.variant.equals(HmacVariant.WITH_ZERO_BYTE)) {
            this.outputPrefix = Arrays.copyOf(SINGLE_ZERO_BYTE, 1);
        } else {
            this.outputPrefix = new byte[0];
        }
    }

    public MacWrapper(Prf mac, int tagSize) throws GeneralSecurityException {
        this.mac = mac;
        this.tagSize = tagSize;
        this.keyIdBytes = new byte[0];
        this.outputPrefix = new byte[0];
        // Computing once on empty input validates the requested tag size
        mac.compute(new byte[0], tagSize);
    }
}
