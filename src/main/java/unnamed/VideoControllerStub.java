/*
 * Receiving side of the video controller binder interface. asInterface returns the local object
 * when the binder lives in this process and a proxy otherwise. dispatchTransaction turns each
 * incoming code into a call on the abstract methods a subclass implements. Commands write only a
 * no-exception marker into the reply, while queries write that marker followed by their value.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class VideoControllerStub extends BinderStubBase implements VideoController {
    public VideoControllerStub() {
        // This descriptor must match the string used in asInterface and by the proxy, or the local
        // lookup finds nothing.
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * A null binder gives null. queryLocalInterface finds an object only when the binder belongs
     * to this process, which avoids a parcel round trip. Otherwise a proxy wraps the binder.
     */
    public static VideoController asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (queryLocalInterface instanceof VideoController) {
            return (VideoController) queryLocalInterface;
        }
        return new VideoControllerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) {
        // Code numbers must stay aligned with the proxy's transaction codes, since the number
        // alone ties a call to its method.
        switch (code) {
            case 1:
                play();
                break;
            case 2:
                pause();
                break;
            case 3:
                // Booleans travel as ints, and any non-zero value means muted.
                boolean muted = false;
                if (parcel.readInt() != 0) {
                    muted = true;
                }
                // Runs after the argument is read and before mute is called.
                ParcelUtils.enforceNoDataAvail(parcel);
                mute(muted);
                break;
            case 4:
                // Query cases write the no-exception marker, then the value, and return at once.
                // This way they skip the shared marker write at the end.
                boolean isMuted = isMuted();
                parcel2.writeNoException();
                parcel2.writeInt(isMuted ? 1 : 0);
                return true;
            case 5:
                int playbackState = getPlaybackState();
                parcel2.writeNoException();
                parcel2.writeInt(playbackState);
                return true;
            case 6:
                float currentTime = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                return true;
            case 7:
                float duration = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                return true;
            case 8:
                // A null binder passes null callbacks on. A local object is used directly, and a
                // remote one is wrapped in a proxy.
                VideoLifecycleCallbacks videoLifecycleCallbacks = null;
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder == null) {
                    videoLifecycleCallbacks = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
                        videoLifecycleCallbacks = (VideoLifecycleCallbacks) queryLocalInterface;
                    } else {
                        videoLifecycleCallbacks = new VideoLifecycleProxy(readStrongBinder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                setVideoLifecycleCallbacks(videoLifecycleCallbacks);
                break;
            case 9:
                float aspectRatio = getAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                return true;
            case 10:
                boolean isClickToExpandEnabled = isClickToExpandEnabled();
                parcel2.writeNoException();
                parcel2.writeInt(isClickToExpandEnabled ? 1 : 0);
                return true;
            case 11:
                VideoLifecycleCallbacks videoLifecycleCallbacks2 = getVideoLifecycleCallbacks();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, videoLifecycleCallbacks2);
                return true;
            case 12:
                boolean isCustomControlsEnabled = isCustomControlsEnabled();
                parcel2.writeNoException();
                parcel2.writeInt(isCustomControlsEnabled ? 1 : 0);
                return true;
            case 13:
                stop();
                break;
            // Unknown codes return false and leave the reply untouched, so the caller can treat
            // the transaction as unhandled.
            default:
                return false;
        }
        // Reached only by commands 1, 2, 3, 8 and 13, which return no value.
        parcel2.writeNoException();
        return true;
    }
}
