/*
 * One shared, stateless instance serves every caller, so INSTANCE is used instead of new objects.
 */
package unnamed;

/**
 * The scroll preview's "on show" hook; by default it does nothing.
 */
public final class ShowScrollCallback implements Runnable {
    public static final ShowScrollCallback INSTANCE = new ShowScrollCallback();

    @Override
    public void run() {
    }
}
