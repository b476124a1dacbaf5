/*
 * Holds the executors and settings used for running tasks, with a volatile enabled flag. It can
 * post a MainThreadTask for a given scheduler to the default clock's main executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskScheduler {

  public volatile boolean enabled = true;

  public final Executor executor;
  public final ScheduledExecutorService scheduledExecutor;
  public final TaskSettings settings;

  public TaskScheduler(
      Executor executor, ScheduledExecutorService scheduledExecutor, TaskSettings settings) {
    this.executor = executor;
    this.scheduledExecutor = scheduledExecutor;
    this.settings = settings;
  }

  public static void postOnMainThread(TaskScheduler taskScheduler) {
    // Defaults.clock must be a ClockImpl, or the cast on the next line throws ClassCastException.
    Clock clock = Defaults.clock;
    MainThreadTask mainThreadTask = new MainThreadTask(taskScheduler, 4);
    ((ClockImpl) clock).mainExecutor.execute(mainThreadTask);
  }
}
