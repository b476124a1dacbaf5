// Stand-in for the Firebase measurement copy of protobuf-lite's GeneratedMessageLite; no wire parsing,
// so nothing looks up the default instances registered.
package unnamed;

public abstract class BaseMessage {
    /**
     * Stores nothing, unlike protobuf-lite, which keeps the instance in a class-keyed map.
     */
    public static void registerDefaultInstance(Class<?> type, BaseMessage instance) {
    }

    protected abstract Object dynamicMethod(MessageMethod method, Object arg0, Object arg1);
}
