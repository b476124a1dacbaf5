/*
 * get() chooses what to build from providerId, which is fixed in the constructor. Each id casts
 * the delegate, or the value from its get(), to a different type, so the id and the delegate must
 * match or the cast fails. Ids 1, 3, 4 and 5 wrap that value in a TimedProvider with a clock from
 * Defaults, and ids 1 and 3 throw NullPointerException when defaultClock is null.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderFactory implements Provider2 {
    public final Provider3 delegate;
    public final int providerId;

    public ProviderFactory(Provider3 provider, int providerId) {
        this.providerId = providerId;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                ServiceResponse response = ((ServiceProvider) this.delegate).getResponse();
                // A response body that is not valid JSON yields null rather than an exception.
                try {
                    return new JSONObject(response.body);
                } catch (JSONException e) {
                    return null;
                }
            case 1:
                ConfigHolder holder = (ConfigHolder) this.delegate.get();
                return new TimedProvider(holder, Objects.requireNonNull(Defaults.defaultClock, "Cannot return null from a non-@Nullable @Provides method"));
            case 2:
                return new ConfigHolder(((ConfigSource) this.delegate).get());
            case 3:
                SettingsHolder holder2 = (SettingsHolder) this.delegate.get();
                return new TimedProvider(holder2, Objects.requireNonNull(Defaults.defaultClock, "Cannot return null from a non-@Nullable @Provides method"));
            case 4:
                ReportSource report = (ReportSource) this.delegate.get();
                return new TimedProvider(report, Defaults.secondaryClock);
            case 5:
                ReportSink sink = (ReportSink) this.delegate.get();
                return new TimedProvider(sink, Defaults.secondaryClock);
            case 6:
                Store store = (Store) this.delegate.get();
                return new StoreAdapter(store);
            // Any id outside 0 to 6, negatives included, lands here and treats the delegate's
            // value as a Cache.
            default:
                Cache cache = (Cache) this.delegate.get();
                return new NullableFlaggedTask(cache);
        }
    }
}
