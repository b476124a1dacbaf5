// Stand-in for Dagger's SetFactory: a set of the single providers' values plus the collection providers' contents.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetBindingFactory implements InstanceProvider {
    private final List<InstanceProvider> individual;
    private final List<InstanceProvider> collections;

    public SetBindingFactory(List<InstanceProvider> individual, List<InstanceProvider> collections) {
        this.individual = individual;
        this.collections = collections;
    }

    @Override
    public Object get() {
        // Unlike Dagger's SetFactory, this keeps null elements and returns a set that can still be
        // changed.
        Set<Object> set = new LinkedHashSet<>();
        for (InstanceProvider provider : individual) {
            set.add(provider.get());
        }
        for (InstanceProvider provider : collections) {
            set.addAll((Collection<?>) provider.get());
        }
        return set;
    }
}
