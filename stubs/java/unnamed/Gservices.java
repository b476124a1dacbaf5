// Stand-in for Play services' Gservices provider contract (its content URI).
package unnamed;

import android.net.Uri;

public final class Gservices {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
}
