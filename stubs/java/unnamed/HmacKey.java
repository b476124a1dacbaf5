// Stand-in for Tink's HmacKey: key bytes, parameters and output prefix.
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.util.Bytes;

public final class HmacKey {
    public SecretKeyBytes keyBytes;
    public Parameters parameters;
    public Bytes outputPrefix;

    public static final class Parameters {
        public int tagSize;
        public HmacVariant variant;
        public HmacParameters.HashType hashType;
    }
}
