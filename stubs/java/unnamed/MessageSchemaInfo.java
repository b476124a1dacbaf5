// Stand-in for protobuf-lite's RawMessageInfo (Firebase measurement copy): default instance, encoded field info, objects.
package unnamed;

public final class MessageSchemaInfo {
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
