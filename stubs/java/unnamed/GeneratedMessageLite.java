// Stand-in for protobuf-lite's GeneratedMessageLite: the default-instance registry and the dynamicMethod hooks; no wire parsing.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<M, B> {
    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite<?, ?> instance) {
        defaultInstances.put(type, instance);
    }

    protected Object dynamicMethod(DynamicMethodType method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }

    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public final B m() {
        return (B) dynamicMethod(DynamicMethodType.NEW_BUILDER, null, null);
    }

    public static <T> T x(T defaultInstance, ParseInput input, ExtensionLookup extensions) {
        throw new UnsupportedOperationException("protobuf parsing is not available");
    }
}
