// Stand-in for the ads SDK's initializer given a context and its config.
package unnamed;

import android.content.Context;

public interface ContextInitializer {
    void initialize(boolean flag, Context context, InitConfig config) throws InitializationException;
}
