// Stand-in for Tink's SecretBytes: key bytes handed out as a copy.
package unnamed;

public final class SecretKeyBytes {
    private final byte[] bytes;

    public SecretKeyBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
