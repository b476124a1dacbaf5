/*
 * Scheduled task that, when run, calls handleScheduledTask on its owner.
 */
package unnamed;

public final class ObserverTask extends ScheduledTask {
    public final TaskOwner host;

    public ObserverTask(TaskOwner host, TaskContext tokenizer) {
        super(tokenizer);
        this.host = host;
    }

    @Override
    public final void runTask() {
        this.host.handleScheduledTask();
    }
}
