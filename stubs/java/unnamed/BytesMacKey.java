// Stand-in for Tink's AesCmacKey: key bytes, parameters and output prefix.
package unnamed;

import com.google.crypto.tink.util.Bytes;

public final class BytesMacKey {
    public SecretKeyBytes keyBytes;
    public Parameters parameters;
    public Bytes outputPrefix;

    public static final class Parameters {
        public int tagSize;
        public BytesMacVariant variant;
    }
}
