// Stand-in for protobuf-lite's RawMessageInfo (a second shaded copy): default instance, encoded field info, objects.
package unnamed;

public final class RawMessageInfo2 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo2(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
