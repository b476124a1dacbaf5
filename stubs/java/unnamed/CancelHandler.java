// Stand-in for kotlinx.coroutines.CancelHandler (kotlinx-coroutines, not served here)
package unnamed;

public interface CancelHandler {
}
