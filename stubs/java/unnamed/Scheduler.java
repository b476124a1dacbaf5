// Stand-in for the scheduler a dispatch lambda hands its task to.
package unnamed;

public interface Scheduler {
    void schedule(int delay, Object target, ScheduledTask task, ScheduleListener listener);
}
