// Stand-in for the ads SDK's GASS request parcel: the package name and session id.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class GassRequestParcel implements Parcelable {
    public final String packageName;
    public final String sessionId;

    public GassRequestParcel(String packageName, String sessionId) {
        this.packageName = packageName;
        this.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(sessionId);
    }
}
