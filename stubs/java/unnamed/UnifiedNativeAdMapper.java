// Stand-in for the ads SDK's IUnifiedNativeAdMapper binder interface.
package unnamed;

import android.os.IInterface;

public interface UnifiedNativeAdMapper extends IInterface {
}
