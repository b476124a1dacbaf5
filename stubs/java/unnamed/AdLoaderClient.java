// Stand-in for the ads SDK's AdLoader: the context, the remote loader and the request converter.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoaderClient {
    public final Context context;
    public final StubAdLoader remoteLoader;
    public final AdRequestConverter requestConverter;

    public AdLoaderClient(Context context, StubAdLoader remoteLoader, AdRequestConverter requestConverter) {
        this.context = context;
        this.remoteLoader = remoteLoader;
        this.requestConverter = requestConverter;
    }

    public void loadAd(AdRequestData request) {
        try {
            remoteLoader.loadAd(requestConverter.convert(context, request));
        } catch (RemoteException e) {
            Logger.error("Failed to load ad.", e);
        }
    }
}
