// Stand-in for the ads SDK's registry of listeners.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
}
