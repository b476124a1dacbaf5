/*
 * Callback that signals an operation has finished, with no result or error attached.
 */
package unnamed;

public interface CompletionListener extends Listener
{
    void onCompleted();
}
