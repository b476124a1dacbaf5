/*
 * Requests one native ad when constructed and owns it until destroy. The constructor shows the
 * loading message and the container, and builds a remote ad loader. It attaches a loaded listener
 * that calls show and a failure listener that hides both views, then sends the request. show
 * places the ad in the container and hides the message. destroy marks the controller, frees a held
 * ad and empties the container; after that, an ad that arrives late is released instead of shown.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.excel.viewer.xlsx.reader.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A native ad placed in a screen's ad container. The message shows until the ad loads; a loaded
 * ad is shown in the native_home_page layout, a failed load hides the message and the container.
 */
public class NativeAdController {
    public final TextView message;
    public final ViewGroup container;
    public NativeAd nativeAd;
    /**
     * Set only by destroy; show checks it so that an ad loading after the screen dropped the
     * controller is released at once.
     */
    public boolean destroyed;

    public NativeAdController(final Activity activity, final TextView message, final ViewGroup container, String adUnitId) {
        this.message = message;
        this.container = container;
        message.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        RemoteAdLoaderBuilder builder = new AdLoaderBuilderCall(ClientRegistry.instance.clientFactory, activity,
                adUnitId, new AdapterCreator()).call(activity, false);
        // Both listeners are attached before the loader is built and the request is sent. A
        // RemoteException at any of these steps hides the message and the container, just as a
        // failed load does.
        try {
            builder.addOnNativeAdLoadedListener(new NativeAdLoadedAdapter(ad -> show(activity, ad)));
            builder.setAdListener(new AdListenerAdapter(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AdSession.hide(message, container);
                }
            }));
            new AdLoaderClient(activity, builder.build(), AdRequestConverter.instance)
                    .loadAd(new AdRequestData(new AdRequestBuilder()));
        } catch (RemoteException e) {
            AdSession.hide(message, container);
        }
    }

    public void show(Activity activity, NativeAd ad) {
        // An ad that will not be displayed is destroyed here, since this method is the only place
        // it would be kept.
        if (destroyed || activity.isFinishing()) {
            ad.destroy();
            return;
        }
        // Kept so that destroy can release it later.
        nativeAd = ad;
        View view = LayoutInflater.from(activity).inflate(R.layout.native_home_page, container, false);
        NativeAdView adView = (NativeAdView) view;
        populate(new NativeAdBinding(adView, (TextView) view.findViewById(R.id.ad_attribution),
                (TextView) view.findViewById(R.id.ad_body), (Button) view.findViewById(R.id.ad_call_to_action),
                (TextView) view.findViewById(R.id.ad_headline), (ImageView) view.findViewById(R.id.ad_icon), adView), ad);
        // Earlier children are removed first, so only this ad is shown in the container.
        container.removeAllViews();
        container.addView(view);
        message.setVisibility(View.GONE);
    }

    /** Fills a native_home_page layout with the ad's texts and hands the ad to its view. */
    public static void populate(NativeAdBinding binding, NativeAd ad) {
        binding.adHeadline.setText(ad.getHeadline());
        binding.adBody.setText(ad.getBody());
        binding.adCallToAction.setText(ad.getCallToAction());
        // The icon view is always hidden; the ad's icon image is not used.
        binding.adIcon.setVisibility(View.GONE);
        // The ad is attached to its view only after the texts have been filled.
        binding.nativeAdView.setNativeAd(ad);
    }

    // A native ad has nothing to pause; the screens call these with their own lifecycle.
    public void pause() {
    }

    public void resume() {
    }

    /**
     * A second call only empties the container again, since nativeAd is already null by then.
     */
    public void destroy() {
        destroyed = true;
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        container.removeAllViews();
    }
}
