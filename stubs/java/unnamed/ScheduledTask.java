// Stand-in for Firebase measurement's scheduled runnable base.
package unnamed;

public abstract class ScheduledTask {
    protected ScheduledTask(TaskContext context) {
    }

    public abstract void runTask();
}
