/*
 * A lite protobuf message with a flags int, a name string and a bytes field. A single default
 * instance is created and registered when the class loads. dynamicMethod serves the runtime's
 * requests (new instance, builder, message info, default instance, parser) by the ordinal of the
 * requested type.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite implements ProtoMessageOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int flags;
    private String name_ = "";
    private ByteString data_ = ByteString.EMPTY;

    static {
        // Registration happens in the static block, so the default instance exists before any
        // dynamicMethod call can return it.
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(DynamicMethodType dynamicMethodType, Object arg1, Object arg2) {
        // Only ordinals 0 to 6 are handled; any other ordinal throws
        // UnsupportedOperationException.
        switch (dynamicMethodType.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilder(4);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field, so at most one parser is
                // published even when threads race on first use.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
