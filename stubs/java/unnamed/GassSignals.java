// Stand-in for the ads SDK's GASS signals protobuf message: holds its flags; parsing bytes needs the
// protobuf schema, which isn't here, so parseFrom refuses.
package unnamed;

public class GassSignals {
    public final long flags;

    GassSignals(long flags) {
        this.flags = flags;
    }

    public static GassSignalsBuilder newBuilder() {
        return new GassSignalsBuilder();
    }

    public static GassSignals parseFrom(byte[] bytes, ProtoExtensionRegistry extensions) throws InvalidProtoException {
        throw new InvalidProtoException("GASS signals schema is not available");
    }
}
