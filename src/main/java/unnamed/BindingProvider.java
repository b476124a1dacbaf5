/*
 * Each get() throws NullPointerException if Defaults.defaultClock is null, otherwise casts
 * delegate to SessionProvider and wraps its session in a new SessionHandler.
 */
package unnamed;

import java.util.Objects;

public final class BindingProvider implements Provider2 {
    public final Provider3 delegate;

    public BindingProvider(Provider3 provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        Objects.requireNonNull(Defaults.defaultClock, "Cannot return null from a non-@Nullable @Provides method");
        return new SessionHandler(((SessionProvider) this.delegate).getSession());
    }
}
