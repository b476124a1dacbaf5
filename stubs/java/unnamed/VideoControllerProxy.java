// Stand-in for the ads SDK's IVideoController proxy: each call is a transaction, codes 1 to 13.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class VideoControllerProxy extends BinderProxyBase implements VideoController {
    public VideoControllerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }

    private int callForInt(int code) {
        Parcel reply = call(code, obtainParcel());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    private float callForFloat(int code) {
        Parcel reply = call(code, obtainParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public void play() {
        transact(1, obtainParcel());
    }

    @Override
    public void pause() {
        transact(2, obtainParcel());
    }

    @Override
    public void mute(boolean muted) {
        Parcel data = obtainParcel();
        data.writeInt(muted ? 1 : 0);
        transact(3, data);
    }

    @Override
    public boolean isMuted() {
        return callForInt(4) != 0;
    }

    @Override
    public int getPlaybackState() {
        return callForInt(5);
    }

    @Override
    public float getCurrentTime() {
        return callForFloat(6);
    }

    @Override
    public float getDuration() {
        return callForFloat(7);
    }

    @Override
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, callbacks);
        transact(8, data);
    }

    @Override
    public float getAspectRatio() {
        return callForFloat(9);
    }

    @Override
    public boolean isClickToExpandEnabled() {
        return callForInt(10) != 0;
    }

    @Override
    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        Parcel reply = call(11, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(VideoLifecycleProxy.DESCRIPTOR);
        return local instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) local : new VideoLifecycleProxy(binder);
    }

    @Override
    public boolean isCustomControlsEnabled() {
        return callForInt(12) != 0;
    }

    @Override
    public void stop() {
        transact(13, obtainParcel());
    }

    @Override
    public VideoLifecycleCallbacks getLifecycleCallbacks() {
        // In this stub, this second name sends the same transaction 11 that
        // getVideoLifecycleCallbacks does, so both return the same result and both give null when
        // the reply carries no binder.
        return getVideoLifecycleCallbacks();
    }
}
