// Stand-in for the library value type handed to Callback.accept (no members used)
package unnamed;

public class CallbackData {
}
