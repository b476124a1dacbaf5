// Stand-in for the ads SDK's IVideoLifecycleCallbacks proxy: play, pause and end are transactions 2, 3 and 4.
package unnamed;

import android.os.IBinder;

public class VideoLifecycleProxy extends BinderProxyBase implements VideoLifecycleCallbacks {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks";

    public VideoLifecycleProxy(IBinder remote) {
        super(remote, DESCRIPTOR, 0);
    }

    @Override
    public void onVideoPlay() {
        transact(2, obtainParcel());
    }

    @Override
    public void onVideoPause() {
        transact(3, obtainParcel());
    }

    @Override
    public void onVideoEnd() {
        transact(4, obtainParcel());
    }
}
