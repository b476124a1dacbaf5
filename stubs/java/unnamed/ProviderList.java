// Stand-in for Tink's EngineFactory.toProviderList: the installed security providers among the names.
package unnamed;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

public final class ProviderList {
    public static List<Provider> of(String... names) {
        List<Provider> providers = new ArrayList<>();
        for (String name : names) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                providers.add(provider);
            }
        }
        return providers;
    }
}
