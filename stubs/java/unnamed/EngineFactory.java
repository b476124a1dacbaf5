// Stand-in for Tink's EngineFactory as the ads SDK uses it: makes a cipher engine.
package unnamed;

import java.security.GeneralSecurityException;

public interface EngineFactory {
    Object createCipher(String algorithm) throws GeneralSecurityException;
}
