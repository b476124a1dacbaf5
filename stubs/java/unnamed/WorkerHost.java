// Stand-in for the office engine's worker owner, which knows its control
package unnamed;

public interface WorkerHost {
    WorkerControl getWorkerControl();
}
