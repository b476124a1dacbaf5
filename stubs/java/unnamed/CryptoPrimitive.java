// Stand-in for a Tink primitive (what a KeyManager builds).
package unnamed;

public interface CryptoPrimitive {
}
