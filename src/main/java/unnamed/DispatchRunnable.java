/*
 * Defers a scheduling call: when run, it passes the task and listener to the scheduler and reads
 * state.target at that moment, not at construction, so later changes to the target are seen.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final ScheduleState state;
    public final ScheduledTask task;
    public final ScheduleListener listener;
    public final Scheduler scheduler;

    @Override
    public final void run() {
        scheduler.schedule(0, state.target, task, listener);
    }

    public DispatchRunnable(ScheduleState state, Scheduler scheduler, ScheduledTask task, ScheduleListener listener) {
        this.state = state;
        this.scheduler = scheduler;
        this.task = task;
        this.listener = listener;
    }
}
