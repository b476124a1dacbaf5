// Stand-in for the ads SDK's IVideoController binder interface.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
    void play();

    void pause();

    void mute(boolean muted);

    boolean isMuted();

    int getPlaybackState();

    float getCurrentTime();

    float getDuration();

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    float getAspectRatio();

    boolean isClickToExpandEnabled();

    VideoLifecycleCallbacks getVideoLifecycleCallbacks();

    boolean isCustomControlsEnabled();

    void stop();

    VideoLifecycleCallbacks getLifecycleCallbacks() throws RemoteException;
}
