// Stand-in for the Firebase measurement copy of protobuf-lite's GeneratedMessageLite: the default-instance registry; no wire parsing.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseMessage {
    private static final Map<Class<?>, BaseMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, BaseMessage instance) {
        defaultInstances.put(type, instance);
    }

    protected abstract Object dynamicMethod(MessageMethod method, Object arg0, Object arg1);
}
