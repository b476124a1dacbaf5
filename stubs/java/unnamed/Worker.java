// Stand-in for the office engine's background worker that PollingThread drives
package unnamed;

public interface Worker {
    boolean hasPendingWork();

    void runPending();
}
