/*
 * Message class whose behaviour is reached through dynamicMethod, which dispatches on the ordinal
 * of the requested operation. A single default instance is created and registered with BaseMessage
 * when the class loads. That same instance is returned by getDefaultInstance and by one of the
 * operations.
 */
package unnamed;

public final class ScionEventProto extends BaseMessage implements BaseMessageOrBuilder {
    /**
     * volatile makes the double-checked creation of the parser in dynamicMethod hand a fully built
     * object to other threads.
     */
    private static volatile Parser parser;
    private static final ScionEventProto defaultInstance;
    private int bitField0_;
    private long timestamp_;
    private int count_;
    private boolean enabled_;
    private long durationMillis_;
    private ProtoList entries_ = ProtoArrayList.EMPTY_LIST;

    static {
        ScionEventProto scionEventProto = new ScionEventProto();
        defaultInstance = scionEventProto;
        BaseMessage.registerDefaultInstance(ScionEventProto.class, scionEventProto);
    }

    public static ScionEventProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        // Ordinal 0 yields byte 1, 3 a fresh instance, 4 a new builder and 6 the shared parser;
        // unlisted ordinals throw UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                return new MessageSchemaInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ScionEventProto();
            case 4:
                return new ScionEventProtoBuilder(0);
            case 5:
                return defaultInstance;
            case 6: {
                if (parser == null) {
                    synchronized (ScionEventProto.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

}
