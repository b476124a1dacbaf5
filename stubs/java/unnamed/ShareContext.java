// Stand-in for the ads SDK's debug dialog owner that shares text
package unnamed;

import android.content.Context;

public class ShareContext {
    public Context context;
}
