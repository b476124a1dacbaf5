// Stand-in for Play services' sign-in AuthAccountResult parcel; its fields are not read here.
package unnamed;

import android.os.Parcelable;

public class AuthAccountInfo {
    public static final Parcelable.Creator<AuthAccountInfo> CREATOR = new SkippedParcelCreator<>(AuthAccountInfo::new, AuthAccountInfo[]::new);
}
