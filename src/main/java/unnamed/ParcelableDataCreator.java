/*
 * Rebuilds a ParcelableData from a parcel in SafeParcel layout, and creates typed arrays of it.
 * The object header gives the end position, and each field is then read by the id in its own
 * header until that position is reached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int dataSize = 0;
        byte[] content = null;
        int dataType = 0;
        // Fields may arrive in any order, and if an id repeats, the last value read wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is stored in the low 16 bits of the header.
            switch (header & 65535) {
                case 1:
                    dataSize = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    content = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    dataType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognised ids are stepped over by their length, so the next header is
                    // read from the right place.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields that never appeared keep their defaults: 0 for both ints and null for content.
        final ParcelableData parcelableData = new ParcelableData(dataSize, content, dataType);
        return parcelableData;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableData[size];
    }
}
