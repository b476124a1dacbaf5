/*
 * A Runnable whose kind picks the action on target: 0 executes a DeferredTask, 1 removes a
 * RegistryListener from the global registry's listeners, and any other value performs a
 * PendingAction. The target must match its kind, or the cast fails.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DeferredTask) target).execute();
                return;
            case 1:
                ListenerRegistry registry = AppServices.INSTANCE.listenerRegistry;
                RegistryListener listener = (RegistryListener) target;
                registry.listeners.remove(listener);
                return;
            default:
                ((PendingAction) target).perform();
        }
    }
}
