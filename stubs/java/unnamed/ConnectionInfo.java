// Stand-in for Play services' ConnectionResult parcel; its fields are not read here.
package unnamed;

import android.os.Parcelable;

public class ConnectionInfo {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new SkippedParcelCreator<>(ConnectionInfo::new, ConnectionInfo[]::new);
}
