// Stand-in for the builder of the ads SDK's GASS signals message.
package unnamed;

public class GassSignalsBuilder {
    private long flags;

    public GassSignalsBuilder setFlags(long flags) {
        this.flags = flags;
        return this;
    }

    public GassSignals build() {
        return new GassSignals(flags);
    }
}
