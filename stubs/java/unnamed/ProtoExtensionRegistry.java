// Stand-in for protobuf-lite's ExtensionRegistryLite: no extensions are registered.
package unnamed;

public final class ProtoExtensionRegistry implements ExtensionLookup {
    public static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry();
}
