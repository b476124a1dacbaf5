/*
 * Builds the reader's object graph by hand. The constructor creates one InstanceProvider per
 * field, each from providers made earlier in it, from the parent AppComponent, from the
 * SdkComponent base, or from the dependencies, fileHost and bridgeModule arguments. Many are
 * wrapped with CachingProviders.cached and the rest are used bare. A DelegatingProvider closes the
 * one cycle: task and scene providers receive it before the registry it stands for exists. The
 * public methods read from the finished graph by calling get to fetch the registry, the device
 * settings, or the ten values both config types take.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class ReaderComponent extends ReaderComponentBase {

    /**
     * Kept for its readerSettingsProvider, which both build methods read; the constructor takes
     * every other base provider from the base argument directly.
     */
    public final SdkComponent baseComponent;

    public final AppComponent parentComponent;

    public final InstanceProvider contextProvider;

    public final InstanceProvider settingsProvider;

    /**
     * An adapted view of settingsProvider and the single fixed member of multiBinding.
     */
    public final InstanceProvider settingsSupplier;

    /**
     * Joins settingsSupplier with base's ad and core settings listener groups. bindingSet is built
     * from it and backs getDeviceSettings.
     */
    public final InstanceProvider multiBinding;

    public final InstanceProvider bindingSet;

    /**
     * Shared by the timestamp, user, crash, session id, status, region and io providers, each of
     * which also takes the parent's backgroundExecutor; dataLayer takes it as well.
     */
    public final InstanceProvider clockProvider;

    public final InstanceProvider timestampProvider;

    public final InstanceProvider prefStore;

    public final InstanceProvider fileStore;

    public final InstanceProvider sharedPrefs;

    public final InstanceProvider uuidProvider;

    public final InstanceProvider sessionProvider;

    public final InstanceProvider requestFactory;

    public final InstanceProvider retryPolicy;

    public final InstanceProvider backoffPolicy;

    /**
     * Takes thirteen providers, among them requestFactory, retryPolicy and backoffPolicy. It is
     * reused by networkHandler, analyticsSender, workerProvider, tokenProvider, settingsStore and
     * ioReporter.
     */
    public final InstanceProvider networkClient;

    public final InstanceProvider networkHandler;

    public final InstanceProvider cacheDir;

    public final InstanceProvider cacheStore;

    /**
     * Has four fixed members (base.defaultInterceptor, timestampProvider, networkHandler and
     * cacheStore) plus base's network and debug groups. interceptorChain is built from it and in
     * turn feeds prefsProvider.
     */
    public final InstanceProvider interceptors;

    public final InstanceProvider interceptorChain;

    /**
     * Source for authProvider, logger, headerStore and loggerProvider.
     */
    public final InstanceProvider headerProvider;

    public final InstanceProvider authProvider;

    public final InstanceProvider userProvider;

    public final InstanceProvider deviceInfo;

    public final InstanceProvider deviceIdProvider;

    public final InstanceProvider analyticsSender;

    public final InstanceProvider eventSinks;

    public final InstanceProvider eventDispatcher;

    public final InstanceProvider logger;

    public final InstanceProvider crashReporter;

    public final InstanceProvider sessionIdProvider;

    public final InstanceProvider executorProvider;

    public final InstanceProvider mainExecutor;

    public final InstanceProvider jobFactories;

    public final InstanceProvider jobRunner;

    public final InstanceProvider jobScheduler;

    public final InstanceProvider workerProvider;

    public final InstanceProvider handlerList;

    public final InstanceProvider handlerFactory;

    public final InstanceProvider tokenProvider;

    public final InstanceProvider tokenSources;

    public final InstanceProvider tokenStore;

    public final InstanceProvider dispatcher;

    public final InstanceProvider dispatchChain;

    public final InstanceProvider statusProvider;

    public final InstanceProvider statusSources;

    public final InstanceProvider statusReporter;

    public final InstanceProvider localeProvider;

    /**
     * Built from networkClient through StoreAdapterFactory, not from settingsProvider. It joins
     * localeProvider as a fixed member of configSources.
     */
    public final InstanceProvider settingsStore;

    /**
     * With six fixed members and four groups it has ten inputs, more than any other set here.
     * configProvider is built from it and goes to dataLayer and to both build methods.
     */
    public final InstanceProvider configSources;

    public final InstanceProvider configProvider;

    public final InstanceProvider prefsProvider;

    public final InstanceProvider prefsHandler;

    public final InstanceProvider regionProvider;

    public final InstanceProvider regionSources;

    public final InstanceProvider regionResolver;

    public final InstanceProvider fileProvider;

    public final InstanceProvider fileCache;

    public final InstanceProvider storageProvider;

    public final InstanceProvider storageSources;

    public final InstanceProvider storageFactory;

    public final InstanceProvider headerStore;

    /**
     * Has headerStore as its single fixed member and an empty second list; loggerSources is built
     * the same way around loggerProvider.
     */
    public final InstanceProvider headerSources;

    public final InstanceProvider headerResolver;

    public final InstanceProvider ioProvider;

    public final InstanceProvider ioReporter;

    public final InstanceProvider ioSources;

    public final InstanceProvider ioWrapper;

    public final InstanceProvider loggerProvider;

    public final InstanceProvider loggerSources;

    public final InstanceProvider loggerResolver;

    public final InstanceProvider webProvider;

    public final InstanceProvider webClient;

    public final InstanceProvider webSources;

    public final InstanceProvider webWrapper;

    public final InstanceProvider dataLayer;

    public final InstanceProvider bridgeInput;

    public final InstanceProvider bridgeOutput;

    public final InstanceProvider bridgeState;

    public final InstanceProvider gateway;

    public final InstanceProvider gatewayWrapper;

    /**
     * Built from context, not from clockProvider; it goes to navigator and to the registry.
     */
    public final InstanceProvider clockSource;

    public final InstanceProvider noopSink;

    public final InstanceProvider lifecycleProvider;

    public final InstanceProvider scopeProvider;

    public final InstanceProvider scopeResolver;

    public final InstanceProvider navigator;

    /**
     * Starts with no delegate. The constructor fills it at the end with the registry, which
     * getFactoryRegistry returns.
     */
    public final InstanceProvider delegateHolder;

    public final InstanceProvider taskFactoryA;

    public final InstanceProvider taskFactoryB;

    public final InstanceProvider taskFactoryC;

    public final InstanceProvider taskFactoryD;

    public final InstanceProvider sceneProvider;

    public final InstanceProvider stateHolder;

    /**
     * Each provider has to be created after the ones it takes, because Java rejects reading a
     * final field before it is assigned in the constructor. Any reordering must keep that
     * dependency order.
     */
    public ReaderComponent(AppComponent parent, SdkComponent base, ReaderDependencies dependencies, FileHost fileHost, BridgeModule bridgeModule) {
        this.parentComponent = parent;
        this.baseComponent = base;
        // context wraps dependencies and reaches settings, requestFactory, networkClient, the
        // cache directory, headers, jobs, dispatcher, web client, dataLayer, gateway and
        // clockSource.
        ContextFactory context = new ContextFactory(dependencies);
        this.contextProvider = context;
        // settingsProvider is read again later by localeProvider, so both the adapted view and the
        // locale derive from base.settingsSource and context.
        InstanceProvider settings = CachingProviders.cached(new PairedFactory(base.settingsSource, context, 2));
        this.settingsProvider = settings;
        this.settingsSupplier = ProviderAdapters.adapt(settings, 2);
        this.multiBinding = new SetBindingFactory(Collections.singletonList(this.settingsSupplier), Arrays.asList(base.adSettingsListeners, base.coreSettingsListeners));
        this.bindingSet = CachingProviders.cached(new DeviceSettingsFactory(this.multiBinding, 3));
        // clock is created once here and held in clockProvider for every later consumer.
        InstanceProvider clock = CachingProviders.cached(StatelessFactories.CLOCK);
        this.clockProvider = clock;
        this.timestampProvider = CachingProviders.cached(new TimestampFactory(clock, parent.backgroundExecutor, 0));
        this.prefStore = new PrefStoreFactory(dependencies);
        this.fileStore = new FileStoreFactory(dependencies);
        InstanceProvider sharedPrefsSource = CachingProviders.cached(new SharedPrefsFactory(parent.applicationContext, 3));
        this.sharedPrefs = sharedPrefsSource;
        InstanceProvider uuids = CachingProviders.cached(IdFactories.UUID);
        this.uuidProvider = uuids;
        // Reuses the sharedPrefsSource and uuids locals created just above, together with several
        // parent providers.
        this.sessionProvider = CachingProviders.cached(new SessionFactory(parent.applicationContext, parent.preferencesProvider, sharedPrefsSource, uuids, parent.appInfoProvider, parent.versionInfoProvider, 0));
        this.requestFactory = CachingProviders.cached(new RequestBuilderFactory(parent.timeProvider, parent.idGeneratorProvider, context, this.fileStore, this.sessionProvider, base.requestExecutor));
        this.retryPolicy = new RetryPolicyFactory(3);
        this.backoffPolicy = new BackoffPolicyFactory(2);
        this.networkClient = CachingProviders.cached(new NetworkClientFactory(parent.applicationContext, parent.backgroundExecutor, parent.versionInfoProvider, this.prefStore, context, base.requestParamsProvider, this.requestFactory, this.retryPolicy, this.backoffPolicy, parent.flagsProvider, base.responseParserProvider, base.requestExecutor, base.networkListenerProvider, 0));
        this.networkHandler = new HandlerAdapterFactory(this.networkClient, 3);
        // ContextualFactory builds the cache directory from context and the storage root here;
        // crashReporter reuses the class with clockProvider, backgroundExecutor and a different
        // trailing int.
        InstanceProvider cache = CachingProviders.cached(new ContextualFactory(context, parent.storageRootProvider, 1));
        this.cacheDir = cache;
        this.cacheStore = new StoreFactory(cache, 5);
        this.interceptors = new SetBindingFactory(Arrays.asList(base.defaultInterceptor, this.timestampProvider, this.networkHandler, this.cacheStore), Arrays.asList(base.networkInterceptors, base.debugInterceptors));
        this.interceptorChain = CachingProviders.cached(new ChainFactory(this.interceptors, 2));
        this.headerProvider = CachingProviders.cached(new HeaderProviderFactory(parent.applicationContext, parent.userAgentProvider, parent.eventLoggerProvider, this.prefStore, context, parent.timeProvider, HeaderDefaults.DEFAULT_HEADERS));
        this.authProvider = CachingProviders.cached(new TokenAuthFactory(this.headerProvider, 2));
        this.userProvider = CachingProviders.cached(new UserFactory(this.clockProvider, parent.backgroundExecutor, 2));
        InstanceProvider device = CachingProviders.cached(new DeviceInfoFactory(parent.deviceStateProvider, base.baseContextProvider, 0));
        this.deviceInfo = device;
        this.deviceIdProvider = CachingProviders.cached(new DerivedFactory(device, 1));
        this.analyticsSender = new AnalyticsSenderFactory(this.networkClient, 2);
        this.eventSinks = new SetBindingFactory(Arrays.asList(base.impressionSink, base.clickSink, this.authProvider, this.userProvider, this.analyticsSender), Arrays.asList(base.extraEventSinks, base.pluginEventSinks, this.deviceIdProvider));
        this.eventDispatcher = CachingProviders.cached(new MultiPurposeFactory(this.eventSinks, 7));
        this.logger = CachingProviders.cached(new LoggerFactory(this.headerProvider, 1));
        this.crashReporter = CachingProviders.cached(new ContextualFactory(this.clockProvider, parent.backgroundExecutor, 4));
        this.sessionIdProvider = CachingProviders.cached(new SessionIdFactory(this.clockProvider, parent.backgroundExecutor, 0));
        // The executor held in executorProvider is also derived into mainExecutor and later passed
        // to the registry.
        InstanceProvider executor = CachingProviders.cached(StatelessFactories.EXECUTOR);
        this.executorProvider = executor;
        this.mainExecutor = new DerivedFactory(executor, 4);
        // Joins sessionIdProvider and mainExecutor with base's job factory group; jobRunner is
        // built from it together with context, and jobScheduler from jobRunner.
        this.jobFactories = new SetBindingFactory(Arrays.asList(this.sessionIdProvider, this.mainExecutor), Collections.singletonList(base.jobFactorySet));
        this.jobRunner = CachingProviders.cached(new JobRunnerFactory(this.jobFactories, context, 0));
        this.jobScheduler = new MultiPurposeFactory(this.jobRunner, 3);
        this.workerProvider = new DerivedFactory(this.networkClient, 0);
        // Has six fixed members, mixing base handlers with logger, crashReporter, jobScheduler and
        // workerProvider, plus two base groups. handlerFactory is built from it and goes to the
        // gateway.
        this.handlerList = new SetBindingFactory(Arrays.asList(base.defaultHandler, base.fallbackHandler, this.logger, this.crashReporter, this.jobScheduler, this.workerProvider), Arrays.asList(base.handlerSet, base.pluginHandlerSet));
        this.handlerFactory = CachingProviders.cached(new HandlerRegistryFactory(this.handlerList, 3));
        // TokenAuthFactory also builds authProvider over headerProvider. Here it takes
        // networkClient, is left unwrapped, and becomes the fixed member of tokenSources, whose
        // store goes to dataLayer.
        this.tokenProvider = new TokenAuthFactory(this.networkClient, 1);
        this.tokenSources = new SetBindingFactory(Collections.singletonList(this.tokenProvider), Collections.singletonList(base.tokenSourceSet));
        this.tokenStore = CachingProviders.cached(new StoreFactory(this.tokenSources, 7));
        this.dispatcher = CachingProviders.cached(new DispatcherFactory(context, parent.idGeneratorProvider, 1));
        this.dispatchChain = new ChainFactory(this.dispatcher, 1);
        this.statusProvider = CachingProviders.cached(new StatusFactory(this.clockProvider, parent.backgroundExecutor, 0));
        this.statusSources = new SetBindingFactory(Collections.singletonList(this.statusProvider), Collections.singletonList(base.statusSourceSet));
        this.statusReporter = CachingProviders.cached(new ReporterFactory(this.statusSources, 4));
        this.localeProvider = CachingProviders.cached(new LocaleFactory(this.settingsProvider, 2));
        this.settingsStore = new StoreAdapterFactory(this.networkClient, 3);
        this.configSources = new SetBindingFactory(Arrays.asList(base.defaultConfigSource, base.remoteConfigSource, base.localConfigSource, base.overrideConfigSource, this.localeProvider, this.settingsStore), Arrays.asList(base.configSourceSet, base.remoteConfigSourceSet, base.localConfigSourceSet, base.pluginConfigSourceSet));
        this.configProvider = CachingProviders.cached(new ReporterFactory(this.configSources, 3));
        // Wraps interceptorChain, and through prefsHandler it becomes a fixed member of
        // regionSources next to regionProvider.
        this.prefsProvider = CachingProviders.cached(new PrefsFactory(this.interceptorChain, 2));
        this.prefsHandler = new HandlerAdapterFactory(this.prefsProvider, 4);
        this.regionProvider = CachingProviders.cached(new RegionFactory(this.clockProvider, parent.backgroundExecutor));
        this.regionSources = new SetBindingFactory(Arrays.asList(this.prefsHandler, this.regionProvider), Collections.singletonList(base.regionSourceSet));
        this.regionResolver = CachingProviders.cached(new ResolverProviderFactory(this.regionSources, 3));
        // Built from the fileHost argument and used by fileCache, scopeProvider, navigator, all
        // four task factories, sceneProvider and the registry.
        this.fileProvider = new FileProviderFactory(fileHost);
        this.fileCache = new FileCacheFactory(this.fileProvider);
        this.storageProvider = new StorageProviderFactory(this.fileCache, parent.backgroundExecutor);
        this.storageSources = new SetBindingFactory(Collections.singletonList(this.storageProvider), Collections.singletonList(base.storageSourceSet));
        this.storageFactory = CachingProviders.cached(new StorageSetFactory(this.storageSources));
        this.headerStore = CachingProviders.cached(new StoreAdapterFactory(this.headerProvider, 4));
        this.headerSources = new SetBindingFactory(Collections.singletonList(this.headerStore), Collections.emptyList());
        this.headerResolver = CachingProviders.cached(new HeaderResolverFactory(this.headerSources, 3));
        // io is the first fixed member of ioSources; the second is ioReporter, built from
        // networkClient.
        InstanceProvider io = CachingProviders.cached(new IoFactory(this.clockProvider, parent.backgroundExecutor, 1));
        this.ioProvider = io;
        this.ioReporter = new ReporterFactory(this.networkClient, 2);
        this.ioSources = new SetBindingFactory(Arrays.asList(io, this.ioReporter), Collections.singletonList(base.ioSourceSet));
        this.ioWrapper = new IoWrapperFactory(this.ioSources);
        this.loggerProvider = CachingProviders.cached(new MultiPurposeFactory(this.headerProvider, 5));
        this.loggerSources = new SetBindingFactory(Collections.singletonList(this.loggerProvider), Collections.emptyList());
        // Combines ioWrapper, loggerSources and the parent's versionInfoProvider. TripleFactory,
        // with a different int, also builds taskFactoryB.
        this.loggerResolver = CachingProviders.cached(new TripleFactory(this.ioWrapper, this.loggerSources, parent.versionInfoProvider, 1));
        this.webProvider = new WebProviderFactory(dependencies);
        this.webClient = new WebClientFactory(context, this.webProvider, base.webSettingsProvider, this.fileStore, base.webCallbackProvider);
        this.webSources = new SetBindingFactory(Collections.singletonList(base.defaultWebSource), Collections.singletonList(base.webSourceSet));
        this.webWrapper = new WebWrapperFactory(this.webSources);
        // Left unwrapped, it collects nine inputs including bindingSet, configProvider, webClient
        // and tokenStore, and is the first argument of the registry.
        this.dataLayer = new DataLayerFactory(this.prefStore, context, this.bindingSet, this.configProvider, base.cacheConfigProvider, this.webClient, this.clockProvider, this.webWrapper, this.tokenStore);
        // All three bridge providers come from the same bridgeModule and are passed together to
        // the gateway.
        this.bridgeInput = new BridgeInputFactory(bridgeModule);
        this.bridgeOutput = new BridgeOutputFactory(bridgeModule);
        this.bridgeState = new BridgeStateFactory(bridgeModule);
        // Besides the bridge providers, takes handlerFactory, eventDispatcher, statusReporter,
        // base.settingsSource and context. gatewayWrapper wraps it for the registry.
        this.gateway = CachingProviders.cached(new GatewayFactory(this.bridgeInput, this.bridgeOutput, this.bridgeState, this.handlerFactory, this.eventDispatcher, this.statusReporter, base.settingsSource, context, parent.environmentProvider, base.baseContextProvider));
        this.gatewayWrapper = new GatewayWrapperFactory(this.gateway, 4);
        this.clockSource = CachingProviders.cached(new MultiPurposeFactory(context, 8));
        this.noopSink = new NoopSinkFactory(1);
        this.lifecycleProvider = new LifecycleFactory(0);
        this.scopeProvider = new ScopeFactory(this.fileProvider);
        this.scopeResolver = CachingProviders.cached(new ResolverProviderFactory(this.scopeProvider, 4));
        // Built from clockSource, fileProvider, noopSink, lifecycleProvider, scopeResolver and
        // parent providers. Both sceneProvider and the registry receive it.
        this.navigator = new NavigatorFactory(parent.preferencesProvider, base.baseContextProvider, this.clockSource, this.fileProvider, this.noopSink, this.lifecycleProvider, parent.backgroundExecutor, this.scopeResolver);
        this.delegateHolder = new DelegatingProvider();
        // taskFactoryA through taskFactoryD take delegateHolder before its delegate is set, and
        // the registry later takes these four as inputs.
        this.taskFactoryA = CachingProviders.cached(new TaskStarterFactory(this.webProvider, this.delegateHolder, this.fileProvider, 0));
        this.taskFactoryB = CachingProviders.cached(new TripleFactory(this.webProvider, this.delegateHolder, this.fileProvider, 2));
        this.taskFactoryC = CachingProviders.cached(new TaskLoggerFactory(this.webProvider, this.delegateHolder, this.fileProvider, parent.eventLoggerProvider, 0));
        this.taskFactoryD = CachingProviders.cached(new PairedFactory(this.delegateHolder, this.fileProvider, 4));
        // Like the task factories, it receives delegateHolder while that holder is still empty.
        this.sceneProvider = CachingProviders.cached(new SceneFactory(parent.applicationContext, this.fileProvider, this.navigator, this.delegateHolder));
        this.stateHolder = new StateHolderFactory(parent.applicationContext, base.baseContextProvider);
        // The registry depends on providers that refer back to it, so it is wired in last.
        DelegatingProvider.setDelegate(this.delegateHolder, CachingProviders.cached(new RegistryFactory(this.dataLayer, parent.backgroundExecutor, this.fileProvider, this.gatewayWrapper, this.navigator, this.clockSource, base.rendererProvider, this.taskFactoryA, this.taskFactoryB, this.taskFactoryC, this.taskFactoryD, this.sceneProvider, this.stateHolder, parent.flagsProvider, parent.environmentProvider, parent.applicationContext, this.scopeResolver, this.executorProvider, parent.activityTrackerProvider)));
    }

    @Override
    public final FactoryRegistry getFactoryRegistry() {
        // The cast requires the registry built at the end of the constructor to be a
        // FactoryRegistry, or a ClassCastException is thrown.
        return (FactoryRegistry) this.delegateHolder.get();
    }

    @Override
    public final DeviceSettings getDeviceSettings() {
        // Reads from bindingSet, which combines settingsSupplier with base's two settings listener
        // groups.
        return (DeviceSettings) this.bindingSet.get();
    }

    @Override
    public final ReaderConfig buildReaderConfig() {
        // Fetches the ten values in the order the ReaderConfig constructor takes them. A
        // mismatched cast target throws ClassCastException when called.
        return new ReaderConfig((EventDispatch) this.eventDispatcher.get(), (StatusReport) this.statusReporter.get(), (HandlerRegistry) this.handlerFactory.get(), (InterceptorChain) this.interceptorChain.get(), (ConfigSource) this.configProvider.get(), (ReaderSettings) this.baseComponent.readerSettingsProvider.get(), (RegionResolver) this.regionResolver.get(), (StorageHandle) this.storageFactory.get(), (HeaderResolver) this.headerResolver.get(), (LogResolver) this.loggerResolver.get());
    }

    @Override
    public final ReaderOptions buildReaderOptions() {
        // Passes the same ten values in the same order as buildReaderConfig, but builds a
        // ReaderOptions.
        return new ReaderOptions((EventDispatch) this.eventDispatcher.get(), (StatusReport) this.statusReporter.get(), (HandlerRegistry) this.handlerFactory.get(), (InterceptorChain) this.interceptorChain.get(), (ConfigSource) this.configProvider.get(), (ReaderSettings) this.baseComponent.readerSettingsProvider.get(), (RegionResolver) this.regionResolver.get(), (StorageHandle) this.storageFactory.get(), (HeaderResolver) this.headerResolver.get(), (LogResolver) this.loggerResolver.get());
    }
}
