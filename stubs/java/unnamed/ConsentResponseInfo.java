// Stand-in for Play services' sign-in consent response parcel; its fields are not read here.
package unnamed;

import android.os.Parcelable;

public class ConsentResponseInfo {
    public static final Parcelable.Creator<ConsentResponseInfo> CREATOR = new SkippedParcelCreator<>(ConsentResponseInfo::new, ConsentResponseInfo[]::new);
}
