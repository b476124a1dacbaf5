// Stand-in for WorkManager's Logger.tagWithPrefix; hands on to androidx.work.Logger
package unnamed;

import androidx.work.Logger;

public class Tags {
    public static String withPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
