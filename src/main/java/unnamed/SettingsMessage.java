/*
 * Describes a message type with one int field and a bitfield, built on GeneratedMessageLite. A
 * single default instance is created and registered when the class loads, and dynamicMethod
 * answers the base class's requests by the ordinal of MethodToInvoke.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessageBuilder> implements MessageLiteOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile Parser<SettingsMessage> parser;
    public static final int VERSION_CODE = 1;
    private int bitField0;
    private int value;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object object;
        // Ordinals 0 to 6 each return one object: the byte 1, null, the message info, a new
        // instance, a new builder, the default instance and the shared parser; any other ordinal
        // throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0: {
                object = (byte)1;
                return object;
            }
            case 1: {
                object = null;
                return object;
            }
            case 2: {
                Object[] objectArray = {"", "", SettingsValueVerifier.INSTANCE};
                object = new RawMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", objectArray);
                return object;
            }
            case 3: {
                object = new SettingsMessage();
                return object;
            }
            case 4: {
                object = new SettingsMessageBuilder(null);
                return object;
            }
            case 5: {
                object = SettingsMessage.DEFAULT_INSTANCE;
                return object;
            }
            case 6: {
                // The parser is created lazily with double-checked locking on the class object;
                // the volatile field lets threads that skip the lock see a fully built parser.
                object = parser;
                if (object == null) {
                    object = SettingsMessage.class;
                    synchronized (object) {
                        Object object0 = SettingsMessage.parser;
                        if (object0 == null) {
                            object0 = new DefaultInstanceBasedParser();
                            parser = (Parser)object0;
                        }
                        return object0;
                    }
                }
                return object;
            }
        }
        throw new UnsupportedOperationException();
    }
}
