// Stand-in for Glide's com.bumptech.glide.util.Util thread checks; hands on to Glide
package unnamed;

import com.bumptech.glide.util.Util;

public class Threads {
    public static void assertMainThread() {
        Util.assertMainThread();
    }
}
