/*
 * Background loop that polls a worker. When work is pending it runs it and pauses 50 ms; otherwise
 * it sleeps one second. The loop repeats until the stopped flag is set.
 */
package unnamed;

public class PollingThread extends Thread
{
    public Worker worker;
    public boolean stopped;

    @Override
    public void run() {
        while (!this.stopped) {
            try {
                if (!this.worker.hasPendingWork()) {
                    Thread.sleep(1000L);
                } else {
                    this.worker.runPending();
                    Thread.sleep(50L);
                }
            }
            catch (Exception ex) {
                if (this.worker != null) {
                    // This cast requires the worker to also be a WorkerHost.
                    final WorkerControl control = ((WorkerHost)this.worker).getWorkerControl();
                    if (control != null && control.getControl() != null) {
                        control.getControl().getServices().getErrorReporter().report(ex, false);
                        break;
                    }
                }
                break;
            }
        }
    }

    public PollingThread(final Worker worker) {
        this.worker = worker;
    }
}
