// Stand-in for Firebase measurement's scheduled runnable base.
package unnamed;

public abstract class ScheduledTask {
    protected final TaskContext context;

    protected ScheduledTask(TaskContext context) {
        this.context = context;
    }

    public abstract void runTask();
}
