// Stand-in for the ads SDK's converter of an ad request to the parcel sent to the loader.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class AdRequestConverter {
    public static final AdRequestConverter instance = new AdRequestConverter();

    public Bundle convert(Context context, AdRequestData request) {
        Bundle parcel = new Bundle();
        parcel.putString("package", context.getPackageName());
        parcel.putStringArrayList("test_devices", request.testDevices);
        return parcel;
    }
}
