// Stand-in for the ads SDK's Dagger component interface that the generated component implements.
package unnamed;

public abstract class ReaderComponentBase {
    public abstract FactoryRegistry getFactoryRegistry();

    public abstract DeviceSettings getDeviceSettings();

    public abstract ReaderConfig buildReaderConfig();

    public abstract ReaderOptions buildReaderOptions();
}
