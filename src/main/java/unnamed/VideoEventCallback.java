/*
 * Forwards video end, pause and play events to lifecycle callbacks fetched afresh from the
 * holder's VideoController on each event. If there is no controller, or fetching the callbacks
 * raises RemoteException, the event is dropped silently; a RemoteException from the forwarded call
 * is logged.
 */
package unnamed;

import android.os.RemoteException;

public final class VideoEventCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {

    public final VideoAdHolder adHolder;

    public VideoEventCallback(VideoAdHolder adHolder) {
        this.adHolder = adHolder;
    }
    /**
     * Null stands for both a missing controller and a RemoteException, and callers treat both as
     * nothing to notify.
     */
    public static VideoLifecycleCallbacks getLifecycleCallbacks(VideoAdHolder holder) {
        VideoController controller = holder.getController();
        if (controller == null) {
            return null;
        }

        try {
            return controller.getLifecycleCallbacks();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void onVideoEnd() {
        VideoLifecycleCallbacks lifecycleCallbacks = getLifecycleCallbacks(adHolder);
        // Fetched per event, so callbacks that become available after construction are still
        // reached.
        if (lifecycleCallbacks == null) {
            return;
        }

        try {
            lifecycleCallbacks.onVideoEnd();
        } catch (RemoteException e) {
            Logger.warnWithCause("Unable to call onVideoEnd()",e);
        }
    }

    @Override
    public final void onVideoPause() {
        VideoLifecycleCallbacks lifecycleCallbacks = getLifecycleCallbacks(adHolder);
        if (lifecycleCallbacks == null) {
            return;
        }

        try {
            lifecycleCallbacks.onVideoPause();
        } catch (RemoteException e) {
            Logger.warnWithCause("Unable to call onVideoEnd()",e);
        }
    }

    @Override
    public final void onVideoPlay() {
        VideoLifecycleCallbacks lifecycleCallbacks = getLifecycleCallbacks(adHolder);
        if (lifecycleCallbacks == null) {
            return;
        }

        try {
            lifecycleCallbacks.onVideoPlay();
        } catch (RemoteException e) {
            Logger.warnWithCause("Unable to call onVideoEnd()",e);
        }
    }
}
