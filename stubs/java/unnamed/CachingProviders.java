// Stand-in for Dagger's DoubleCheck: a provider that asks its source once and keeps the instance.
package unnamed;

public final class CachingProviders {
    public static InstanceProvider cached(InstanceProvider source) {
        return new InstanceProvider() {
            private Object instance;

            @Override
            public synchronized Object get() {
                // A null is fetched again each call, unlike Dagger's DoubleCheck.
                if (instance == null) {
                    instance = source.get();
                }
                return instance;
            }
        };
    }
}
