// Stand-in for the ads SDK's background load of an ad request.
package unnamed;

public final class AdLoadTask implements Runnable {
    private final AdLoaderClient adLoader;
    private final AdRequestData request;

    public AdLoadTask(AdLoaderClient adLoader, AdRequestData request, int requestType) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        adLoader.loadAd(request);
    }
}
