/*
 * Rebuilds a GassResponseParcel from a safe parcel: fields are read up to the end offset taken
 * from the object header. Field 1 becomes the version, field 2 the byte array, and unknown fields
 * are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GassResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        // Fields absent from the parcel leave version 0 and null bytes.
        int version = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Reading must stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GassResponseParcel(version, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GassResponseParcel[size];
    }
}
