// Stand-in for the ads SDK's executor set, with the executor that runs on the main thread.
package unnamed;

import java.util.concurrent.Executor;

public class ClockImpl implements Clock {
    public Executor mainExecutor;
}
