// Stand-in for the ads SDK's GASS signals protobuf message; parsing bytes needs the protobuf schema,
// which isn't here, so parseFrom refuses.
package unnamed;

public class GassSignals {

    public static GassSignalsBuilder newBuilder() {
        return new GassSignalsBuilder();
    }

    public static GassSignals parseFrom(byte[] bytes, ProtoExtensionRegistry extensions) throws InvalidProtoException {
        throw new InvalidProtoException("GASS signals schema is not available");
    }
}
