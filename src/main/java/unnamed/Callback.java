/*
 * Single-method hook that receives a CallbackData value.
 */
package unnamed;

public interface Callback {
    void accept(CallbackData data);
}
