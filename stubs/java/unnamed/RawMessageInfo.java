// Stand-in for protobuf-lite's RawMessageInfo: a message's default instance, its encoded field info and objects.
package unnamed;

public final class RawMessageInfo {
    /**
     * Keeps nothing, unlike protobuf-lite's RawMessageInfo, which stores all three to build the
     * message's schema.
     */
    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
