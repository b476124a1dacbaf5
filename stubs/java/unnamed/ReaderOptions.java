// Stand-in for the ads SDK's configuration object the reader component builds from its bindings.
package unnamed;

public final class ReaderOptions {
    public ReaderOptions(EventDispatch eventDispatch, StatusReport statusReport, HandlerRegistry handlerRegistry,
            InterceptorChain interceptorChain, ConfigSource configSource, ReaderSettings readerSettings,
            RegionResolver regionResolver, StorageHandle storageHandle, HeaderResolver headerResolver,
            LogResolver logResolver) {}
}
