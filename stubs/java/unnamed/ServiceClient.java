// Stand-in for a Play services service client: its bound service and the tasks run against it,
// each with its own request id. Binding the service is Play services' own.
package unnamed;

public abstract class ServiceClient {
    public ActionService service;
    private int lastRequestId;

    public abstract class Task {
        public final int requestId;

        public Task(boolean needsService) {
            this.requestId = ++lastRequestId;
        }
    }
}
