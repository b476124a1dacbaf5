/*
 * Creates a CryptoPrimitive from key material, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    public abstract CryptoPrimitive getPrimitive(KeyMaterial keyMaterial) throws GeneralSecurityException;
}
