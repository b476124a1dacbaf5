// Stand-in for the ads SDK's remote call that creates an ad loader builder for an ad unit; with no
// remote side it hands back the local builder.
package unnamed;

import android.content.Context;

public final class AdLoaderBuilderCall {
    private final String adUnitId;

    public AdLoaderBuilderCall(ClientFactory clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public RemoteAdLoaderBuilder call(Context context, boolean remoteOnly) {
        return new RemoteAdLoaderBuilder(adUnitId);
    }
}
