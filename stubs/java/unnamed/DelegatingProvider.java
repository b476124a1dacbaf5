// Stand-in for Dagger's DelegateFactory: a provider whose source is set once, after the graph is built.
package unnamed;

public final class DelegatingProvider implements InstanceProvider {
    private InstanceProvider delegate;

    public static void setDelegate(InstanceProvider holder, InstanceProvider delegate) {
        DelegatingProvider provider = (DelegatingProvider) holder;
        if (provider.delegate != null) {
            throw new IllegalStateException("delegate already set");
        }
        provider.delegate = delegate;
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException("delegate not set");
        }
        return delegate.get();
    }
}
