// Stand-in for the ads SDK's engine reference: the callbacks handed to launch() belong to the ads
// runtime, which this build does not have.
package unnamed;

public abstract class BaseLock {
    public BaseLock(int state) {
    }

    public abstract void release();

    public final void launch(Object onSuccess, Object onFailure) {
    }
}
