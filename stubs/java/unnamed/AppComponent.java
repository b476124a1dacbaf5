// Stand-in for the ads SDK's app-level Dagger component: the bindings the generated component reads.
package unnamed;

public class AppComponent {
    public InstanceProvider activityTrackerProvider, appInfoProvider, applicationContext, backgroundExecutor;
    public InstanceProvider deviceStateProvider, environmentProvider, eventLoggerProvider, flagsProvider;
    public InstanceProvider idGeneratorProvider, preferencesProvider, storageRootProvider, timeProvider;
    public InstanceProvider userAgentProvider, versionInfoProvider;
}
