// Stand-in for Tink's EngineWrapper: an engine for an algorithm from a given provider.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineSupplier {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
