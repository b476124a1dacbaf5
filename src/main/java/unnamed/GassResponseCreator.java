package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GassResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ah1.r(parcel);
        byte[] bytes = null;
        int version = 0;

        // Reads fields until the end position and skips unknown ids. Fields may come in any order,
        // and missing ones keep version 0 and null bytes.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & header) {
                case 1:
                    version = ah1.n(parcel, header);
                    break;
                case 2:
                    bytes = ah1.b(parcel, header);
                    break;
                default:
                    ah1.q(parcel, header);
            }
        }

        ah1.j(parcel, end);
        return new GassResponseParcel(version, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GassResponseParcel[size];
    }
}
