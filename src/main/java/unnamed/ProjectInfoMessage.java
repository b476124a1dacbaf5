/*
 * A protobuf-lite style message with a name and an optional info submessage. dynamicMethod answers
 * the runtime by the ordinal of the method type: 0 gives byte 1, 1 gives null, 2 the message info,
 * 3 a new empty message, 4 a builder, 5 the shared default and 6 the lazily created parser; any
 * other ordinal throws. The static setters are how a builder writes fields, and the shared
 * DEFAULT_INSTANCE is registered when the class loads.
 */
package unnamed;

import java.util.Objects;

public final class ProjectInfoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProjectInfoMessage DEFAULT_INSTANCE = new ProjectInfoMessage();
    /**
     * Bit 0 records that info was set; name has no bit and is tracked only by its value.
     */
    private int bitField;
    /**
     * volatile, so a parser stored inside the lock is seen fully built by threads that read it
     * outside the lock.
     */
    private static volatile Parser PARSER;
    private InfoMessage info;
    private String name = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProjectInfoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(DynamicMethodType dynamicMethodType, Object obj, Object obj2) {
        int ordinal = dynamicMethodType.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (ordinal == 3) {
            return new ProjectInfoMessage();
        }
        if (ordinal == 4) {
            return new ProjectInfoMessageBuilder(null);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            // Lazily created parser, double-checked under the class lock
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (ProjectInfoMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new MessageParser();
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        throw new UnsupportedOperationException();
    }

    public static ProjectInfoMessageBuilder newBuilder() {
        return (ProjectInfoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProjectInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProjectInfoMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final InfoMessage getInfo() {
        InfoMessage value = this.info;
        // Never returns null: an unset info yields the default InfoMessage.
        return value == null ? InfoMessage.getDefaultInstance() : value;
    }

    public final String getName() {
        return this.name;
    }

    public static void setInfo(ProjectInfoMessage message, InfoMessage info) {
        // null is rejected with a NullPointerException before any field changes.
        Objects.requireNonNull(info);
        message.info = info;
        message.bitField |= 1;
    }

    public static void setName(ProjectInfoMessage message, String name) {
        Objects.requireNonNull(name);
        message.name = name;
    }

    public static ProjectInfoMessage parseFrom(ParseInput input, ExtensionLookup extensions) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }
}
