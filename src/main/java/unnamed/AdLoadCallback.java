/*
 * Plays two roles, chosen by what is stored in delegate and data. As a mediation load callback,
 * delegate is a NativeCallback and data a MediationAdapterWrapper; results go back through the
 * callback, and RemoteExceptions are only logged. As a TrackInfoFactory, delegate holds
 * TrackSelectionConstraints and data an int array, and selectSizes wraps each format in a
 * VideoTrackInfo, flagging those within a pixel limit derived from the viewport.
 */
package unnamed;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class AdLoadCallback implements MediationAdLoadCallback, TrackInfoFactory {

    public Object delegate;
    public Object data;

    public AdLoadCallback(int kind) {
        // Only kind 4 gets the two maps; any other kind leaves both fields null.
        if (kind != 4) {
            return;
        }
        delegate = new HashMap<>();
        data = new HashMap<>();
    }

    @Override
    public List selectSizes(int rendererIndex, FormatGroup sizes, int[] scores) {
        TrackSelectionConstraints select = (TrackSelectionConstraints) this.delegate;
        // In this role data must be an int array indexed by rendererIndex.
        int mixedMimeTypeAdaptationSupport = ((int[])this.data)[rendererIndex];
        int maxOptimalWidth = Integer.MAX_VALUE;
        int viewportWidth = select.viewportWidth;
        int viewportHeight = select.viewportHeight;
        boolean orientationMayChange = select.viewportOrientationMayChange;
        int optimalFullArea = maxOptimalWidth;
        int maxFullArea = viewportWidth;
        // maxFullArea stays Integer.MAX_VALUE when either viewport side is unbounded or no format
        // qualifies, and then every format is flagged.
        if (viewportWidth == Integer.MAX_VALUE) {
            maxFullArea = maxOptimalWidth;
        } else {
            maxFullArea = maxOptimalWidth;
            if (viewportHeight != Integer.MAX_VALUE) {
                for(optimalFullArea = 0; optimalFullArea < sizes.length; ++optimalFullArea) {
                    TrackFormat s = sizes.formats[optimalFullArea];
                    if (s.width > 0 && s.height > 0) {
                        int fitHeight;
                        int fitWidth;
                        // When orientation may change and the format's landscape-ness differs from
                        // the viewport's, the viewport sides are swapped: a 720x1280 format
                        // against a 1280x720 viewport is fitted to 720 wide by 1280 high.
                        if (orientationMayChange && s.width > s.height != viewportWidth > viewportHeight) {
                            fitHeight = viewportWidth;
                            fitWidth = viewportHeight;
                        } else {
                            fitHeight = viewportHeight;
                            fitWidth = viewportWidth;
                        }

                        // Rounded-up division keeps the scaled side from shrinking below the viewport.
                        Point optimalSize;
                        // Cross-multiplying picks the limiting side: for 1920x1080 in 1280x720,
                        // 1920*720 equals 1080*1280, so the width is fixed at 1280 and the height
                        // is (1382400+1919)/1920 = 720.
                        if (s.width * fitHeight >= s.height * fitWidth) {
                            optimalSize = new Point(fitWidth, (s.height * fitWidth + s.width - 1) / s.width);
                        } else {
                            optimalSize = new Point((s.width * fitHeight + s.height - 1) / s.height, fitHeight);
                        }

                        int fullArea = s.width * s.height;
                        // Both sides must reach the truncated 98% of the fitted size, which is
                        // 1254 by 705 for 1280x720; the smallest qualifying pixel area becomes the
                        // limit.
                        if (s.width >= (int)((float)optimalSize.x * 0.98f) && s.height >= (int)((float)optimalSize.y * 0.98f) && fullArea < maxFullArea) {
                            maxFullArea = fullArea;
                        }
                    }
                }
            }
        }


        Object[] infos = new Object[4];
        int count = 0;

        for(int index = 0; index < sizes.length; ++index) {
            int area = sizes.formats[index].getPixelCount();
            // A known pixel count (not -1) at or below the limit is flagged, so every format no
            // larger than the chosen one matches as well.
            boolean match = maxFullArea == Integer.MAX_VALUE || (area != -1 && area <= maxFullArea);
            VideoTrackInfo trackInfo = new VideoTrackInfo(rendererIndex, sizes, index, select, scores[index], match);
            // The array starts with room for 4 and grows through
            // CollectionSizing.expandedCapacity; only the first count entries go into the list.
            if (infos.length < count + 1) {
                infos = Arrays.copyOf(infos, CollectionSizing.expandedCapacity(infos.length, count + 1));
            }
            infos[count++] = trackInfo;
        }
        return ImmutableLists.asImmutableList(infos, count);
    }

    public AdLoadCallback(Object delegate, Object data) {
        this.delegate = delegate;
        this.data = data;
    }

    @Override
    public Object onSuccess(Object o) {
        MediationAd ad = (MediationAd) o;

        AdRequestWrapper adRequestWrapper = null;
        // A null ad is reported as a failure and null is returned; a non-null ad returns the
        // wrapper even if reporting success threw.
        if (ad == null) {
            Logger.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((NativeCallback) delegate).reportFailure("Adapter returned null.");
            } catch (RemoteException e) {
                Logger.error("",e);
            }
        } else {
            try {
                ((NativeCallback) delegate).reportSuccess(new MediationAdBinder(ad));
            } catch (RemoteException e) {
                Logger.error("",e);
            }
            adRequestWrapper = new AdRequestWrapper((MediationAdapterWrapper) this.data);
        }
        return adRequestWrapper;
    }

    @Override
    public void onFailure(AdError error) {
            try {
                ((NativeCallback)this.delegate).reportError(error.toErrorParcel());
            } catch (RemoteException e) {
                Logger.error("",e);
            }
    }

}
