/*
 * Writes one fixed boolean into a Bundle under a constant key; applyTo needs the container to be a
 * Bundle, or the cast throws.
 */
package unnamed;

import android.os.Bundle;

public final class BooleanBundleWriter implements BundleApplier {

    public final boolean value;

    @Override
    public final void applyTo(Object bundleContainer) {
        ((Bundle) bundleContainer).putBoolean("ibrr", value);
    }

    public BooleanBundleWriter(boolean value) {
        this.value = value;
    }
}
