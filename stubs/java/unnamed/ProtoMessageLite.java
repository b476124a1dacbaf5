// Stand-in for an older protobuf-lite GeneratedMessageLite copy (int-coded dynamicMethod): the default-instance registry; no wire parsing.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessageLite<M, B> {
    private static final Map<Class<?>, ProtoMessageLite<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, ProtoMessageLite<?, ?> instance) {
        defaultInstances.put(type, instance);
    }

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public enum Mode {
        GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER,
        GET_DEFAULT_INSTANCE, GET_PARSER;

        public static Mode[] constants() {
            return values();
        }
    }

    public abstract static class ProtoBuilderBase<M, B> {
        /**
         * Drops the default instance; protobuf-lite's Builder keeps it and starts from a new
         * mutable copy.
         */
        protected ProtoBuilderBase(M defaultInstance) {
        }
    }

    public static final class ProtoParser<T> implements ProtoParserBase<T> {
    }
}
