/*
 * Cancels the inherited future, but first unbinds the owning ConnectionHolder, and returns the
 * future's own cancel result.
 */
package unnamed;

public final class CancellableTask extends JsFuture {
  public final ConnectionHolder owner;

  public CancellableTask(ConnectionHolder owner) {
    this.owner = owner;
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    ConnectionHolder.unbind(owner);
    return future.cancel(mayInterruptIfRunning);
  }
}
