// Stand-in for protobuf-lite's GeneratedMessageLite: the dynamicMethod hooks; no wire parsing, so
// nothing looks up the default instances registered.
package unnamed;

public abstract class GeneratedMessageLite<M, B> {
    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite<?, ?> instance) {
    }

    protected Object dynamicMethod(DynamicMethodType method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }

    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(DynamicMethodType.NEW_BUILDER, null, null);
    }

    /**
     * Always throws, unlike protobuf-lite, whose parseFrom reads the message from its input.
     */
    public static <T> T parseFrom(T defaultInstance, ParseInput input, ExtensionLookup extensions) {
        throw new UnsupportedOperationException("protobuf parsing is not available");
    }
}
