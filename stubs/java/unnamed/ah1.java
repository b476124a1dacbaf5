// Stand-in for Play services' SafeParcelReader under its obfuscated name: the same reader.
package unnamed;

import android.os.Parcel;

public final class ah1 {
    public static int r(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    public static int n(Parcel parcel, int header) {
        return SafeParcelReader.readIntField(parcel, header);
    }

    public static byte[] b(Parcel parcel, int header) {
        return SafeParcelReader.readByteArray(parcel, header);
    }

    public static void q(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void j(Parcel parcel, int end) {
        SafeParcelReader.validateObjectHeader(parcel, end);
    }
}
