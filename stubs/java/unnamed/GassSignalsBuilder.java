// Stand-in for the builder of the ads SDK's GASS signals message (nothing reads the flags set).
package unnamed;

public class GassSignalsBuilder {
    public GassSignalsBuilder setFlags(long flags) {
        return this;
    }

    public GassSignals build() {
        return new GassSignals();
    }
}
