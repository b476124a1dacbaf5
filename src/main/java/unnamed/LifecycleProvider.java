/*
 * Single-method interface for any object that can supply an AndroidX Lifecycle.
 */
package unnamed;

public interface LifecycleProvider {
    androidx.lifecycle.Lifecycle getLifecycle();
}
