// Stand-in for Tink's KeyData (the key material a KeyManager builds from).
package unnamed;

public interface KeyMaterial {
}
