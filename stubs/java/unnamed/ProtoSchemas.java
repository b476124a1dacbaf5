// Stand-in for protobuf-lite's Protobuf schema registry.
package unnamed;

public final class ProtoSchemas {
    public static final ProtoSchemas INSTANCE = new ProtoSchemas();
}
