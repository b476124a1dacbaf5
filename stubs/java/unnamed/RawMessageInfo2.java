// Stand-in for protobuf-lite's RawMessageInfo (a second shaded copy): default instance, encoded field info, objects.
package unnamed;

public final class RawMessageInfo2 {
    /**
     * Keeps nothing, unlike protobuf-lite's RawMessageInfo, which stores all three to build the
     * message's schema.
     */
    public RawMessageInfo2(Object defaultInstance, String info, Object[] objects) {
    }
}
