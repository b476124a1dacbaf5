/*
 * Queued task that asks the client's bound ActionService to perform an action with the given
 * extras, passing along the task's request ID; if the task fails, the callback receives a null
 * result instead.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PerformActionTask extends ServiceClient.Task {
    public final Bundle extras;
    public final ActionCallback callback;
    public final ServiceClient owner;

    public PerformActionTask(ServiceClient client, Bundle extras, ActionCallback actionCallback) {
        // Qualified superclass call that ties this inner-class task to the given client instance.
        client.super(true);
        this.owner = client;
        this.extras = extras;
        this.callback = actionCallback;
    }

    public final void execute() {
        ActionService service = this.owner.service;
        // Throws a NullPointerException with this message if the client holds no service when the
        // task runs.
        Objects.requireNonNull(service, "null reference");
        service.performAction(this.extras, this.callback, this.requestId);
    }

    public final void onError() {
        this.callback.onResult(null);
    }
}
