// Stand-in for the ads SDK's error parcel that its binder callbacks pass: a code and a message.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class NativeAdRequest implements Parcelable {
    public static final Parcelable.Creator<NativeAdRequest> CREATOR = new Parcelable.Creator<NativeAdRequest>() {
        @Override
        public NativeAdRequest createFromParcel(Parcel in) {
            return new NativeAdRequest(in.readInt(), in.readString());
        }

        @Override
        public NativeAdRequest[] newArray(int size) {
            return new NativeAdRequest[size];
        }
    };

    public final int code;
    public final String message;

    public NativeAdRequest(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(message);
    }
}
