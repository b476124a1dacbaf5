// Stand-in for the office engine's error kit: writes the error to the log
package unnamed;

import android.util.Log;

public class ErrorReporter {
    public void report(Throwable error, boolean flag) {
        Log.e("ErrorReporter", "engine error", error);
    }
}
