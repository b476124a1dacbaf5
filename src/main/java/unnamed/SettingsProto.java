/*
 * Lite protocol buffer message with seven string fields and a bit field. All of its generated
 * behavior goes through dynamicMethod. After mapping a method code through an ordinal table, it
 * returns one of: a new instance, a builder, the raw message info, the default instance, a lazily
 * created parser, a constant byte, or null. A single default instance is created and registered
 * when the class loads.
 */
package unnamed;

public final class SettingsProto extends ProtoMessageLite<SettingsProto, SettingsProto.Builder> implements ProtoMessageOrBuilder
{
    /**
     * volatile lets the double-checked creation in dynamicMethod publish one parser to all
     * threads.
     */
    private static volatile ProtoParserBase<SettingsProto> PARSER;
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField;
    private String stringField1;
    private String stringField2;
    private String stringField3;
    private String stringField4;
    private String stringField5;
    private String stringField6;
    private String stringField7;

    static {
        // Created and registered once at class load; getDefaultInstance returns this same object.
        ProtoMessageLite.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE = new SettingsProto());
    }

    /**
     * All string fields start as empty strings, never null.
     */
    public SettingsProto() {
        this.stringField1 = "";
        this.stringField2 = "";
        this.stringField3 = "";
        this.stringField4 = "";
        this.stringField5 = "";
        this.stringField6 = "";
        this.stringField7 = "";
    }

    public static SettingsProto getDefaultInstance() {
        return SettingsProto.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            final int method,
            final Object arg0,
            final Object arg1) {
        // Method codes are 1-based. The table turns each code into one of the case labels below,
        // and any other ordinal throws UnsupportedOperationException.
        switch (ProtoMethodTable.ordinals[method - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 7: {
                return null;
            }
            case 6: {
                return (byte) 1;
            }
            case 2: {
                return new Builder(null);
            }
            case 5: {
                // Double-checked locking: the unlocked read skips synchronization once the parser
                // exists, and the locked re-read stops two threads from each creating one.
                ProtoParserBase lookup = SettingsProto.PARSER;
                if (lookup == null) {
                    synchronized (SettingsProto.class) {
                        lookup = SettingsProto.PARSER;
                        if (lookup == null) {
                            lookup = new ProtoMessageLite.ProtoParser<SettingsProto>();
                            SettingsProto.PARSER = (ProtoParserBase<SettingsProto>) lookup;
                        }
                    }
                }
                return lookup;
            }
            case 4: {
                return SettingsProto.DEFAULT_INSTANCE;
            }
            case 3: {
                // A new array and message info object are built on each call.
                final Object[] array = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new RawMessageInfo(
                        SettingsProto.DEFAULT_INSTANCE,
                        "",
                        array);
            }
            case 1: {
                return new SettingsProto();
            }
        }
    }

    public static final class Builder extends ProtoMessageLite.ProtoBuilderBase<SettingsProto, Builder> implements ProtoMessageOrBuilder
    {
        /**
         * The method table argument is ignored. Every builder starts from the shared default
         * instance.
         */
        public Builder(ProtoMethodTable methodTable) {
            super(SettingsProto.getDefaultInstance());
        }
    }
}
