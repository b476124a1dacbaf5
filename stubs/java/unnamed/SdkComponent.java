// Stand-in for the ads SDK's base Dagger component: the bindings the generated component reads.
package unnamed;

/**
 * The stub declares every binding as a public field and assigns none of them, so each one stays
 * null until other code sets it.
 */
public class SdkComponent {
    public InstanceProvider adSettingsListeners, baseContextProvider, cacheConfigProvider, clickSink, configSourceSet;
    public InstanceProvider coreSettingsListeners, debugInterceptors, defaultConfigSource, defaultHandler;
    public InstanceProvider defaultInterceptor, defaultWebSource, extraEventSinks, fallbackHandler, handlerSet;
    public InstanceProvider impressionSink, ioSourceSet, jobFactorySet, localConfigSource, localConfigSourceSet;
    public InstanceProvider networkInterceptors, networkListenerProvider, overrideConfigSource, pluginConfigSourceSet;
    public InstanceProvider pluginEventSinks, pluginHandlerSet, readerSettingsProvider, regionSourceSet;
    public InstanceProvider remoteConfigSource, remoteConfigSourceSet, rendererProvider, requestExecutor;
    public InstanceProvider requestParamsProvider, responseParserProvider, settingsSource, statusSourceSet;
    public InstanceProvider storageSourceSet, tokenSourceSet, webCallbackProvider, webSettingsProvider, webSourceSet;
}
