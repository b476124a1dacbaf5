/*
 * Used through the single INSTANCE; it holds no state, so one object serves every caller.
 */
package unnamed;

/**
 * The scroll preview's touch hook; by default it does nothing.
 */
public final class TouchGuardCallback implements Runnable {
    public static final TouchGuardCallback INSTANCE = new TouchGuardCallback();

    @Override
    public void run() {
    }
}
