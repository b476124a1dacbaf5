// Stand-in for Firebase measurement's owner of a scheduled task.
package unnamed;

public interface TaskOwner {
    void handleScheduledTask();
}
