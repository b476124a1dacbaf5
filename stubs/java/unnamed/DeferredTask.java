// Stand-in for the ads SDK's deferred task.
package unnamed;

public interface DeferredTask {
    void execute();
}
