// Stand-in for the consent SDK's debug settings (ConsentDebugSettings) and their builder.
package unnamed;

import android.content.Context;

public final class ConsentDebugConfig {

    public static final class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugConfig build() {
            return new ConsentDebugConfig();
        }
    }
}
