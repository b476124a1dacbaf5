// Stand-in for Play services' sign-in response parcel; its fields are not read here.
package unnamed;

import android.os.Parcelable;

public class SignInResponseInfo {
    public static final Parcelable.Creator<SignInResponseInfo> CREATOR = new SkippedParcelCreator<>(SignInResponseInfo::new, SignInResponseInfo[]::new);
}
