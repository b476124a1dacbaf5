package unnamed;

public final class ProtoWriter implements ProtoWriterBase
{
    public final ProtoOutput output;

    public ProtoWriter(final ProtoOutput output) {
        this.output = output;
        output.writer = this;
    }

    @Override
    public final void writeBytesOrMessage(
            final int n,
            final Object o) {
        if (o instanceof ProtoByteString) {
            output.writeRawSetItem(n, (ProtoByteString) o);
        } else {
            output.writeSetItem(n, (ProtoMessageBase) o);
        }
    }

    @Override
    public final void writeGroup(final int n, final Object o, final SchemaWriter schemaWriter) {
        final ProtoOutput output = this.output;
        final ProtoMessageBase protoMessageBase = (ProtoMessageBase) o;
        output.writeTag(n, 3);
        schemaWriter.writeTo(protoMessageBase, output.writer);
        output.writeTag(n, 4);
    }

    @Override
    public final void writeSInt32(final int n, final int n2) {
        output.writeUInt32(n, ProtoOutput.encodeZigZag32(n2));
    }

    @Override
    public final void writeSInt64(final int n, final long n2) {
        output.writeUInt64(n, ProtoOutput.encodeZigZag64(n2));
    }

    @Override
    public final void writeMessage(final int n, final Object o, final SchemaWriter schemaWriter) {
        this.output.writeMessage(n, (ProtoMessageBase) o, schemaWriter);
    }
}
