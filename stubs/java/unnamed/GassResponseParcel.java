// Stand-in for the ads SDK's GASS response parcel: the signals either still as bytes or parsed, never both.
package unnamed;

import android.os.Parcelable;

public class GassResponseParcel {
    public static final Parcelable.Creator<GassResponseParcel> CREATOR = new GassResponseCreator();

    public GassSignals parsedResponse;
    public byte[] responseBytes;

    public GassResponseParcel(int version, byte[] responseBytes) {
        this.responseBytes = responseBytes;
    }

    public void validate() {
        if (parsedResponse != null && responseBytes != null) {
            throw new IllegalStateException("Invalid internal representation - full");
        }
        if (parsedResponse == null && responseBytes == null) {
            throw new IllegalStateException("Invalid internal representation - empty");
        }
    }
}
