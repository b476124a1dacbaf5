// Stand-in for the ads SDK's converter of an ad request to the parcel sent to the loader; the
// stand-in loader reads none of it.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class AdRequestConverter {
    public static final AdRequestConverter instance = new AdRequestConverter();

    public Bundle convert(Context context, AdRequestData request) {
        return new Bundle();
    }
}
