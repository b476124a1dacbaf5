// Stand-in for the ads SDK's IPlayStorePurchaseListener binder interface.
package unnamed;

import android.os.IInterface;

public interface PlayStorePurchaseListener extends IInterface {
}
