/*
 * Builder for ProtoMessage whose starting state comes from ProtoMessage.getDefaultInstance(),
 * passed to the superclass.
 */
package unnamed;

public final class ProtoMessageBuilder extends AbstractMessageBuilder<ProtoMessage, ProtoMessageBuilder>
        implements ProtoMessageOrBuilder {

    public ProtoMessageBuilder(Object finder) {
        super(ProtoMessage.getDefaultInstance());
    }
}
