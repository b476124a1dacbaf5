// Stand-in for Play services' BaseGmsClient: its connection callbacks (o0 connected, W suspended)
// and failure listener (X).
package unnamed;

import android.os.Bundle;

public abstract class qa {
    public interface a {
        void o0(Bundle connectionHint);

        void W(int cause);
    }

    public interface b {
        void X(gm result);
    }
}
