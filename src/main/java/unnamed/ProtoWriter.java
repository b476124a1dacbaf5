/*
 * Adapts protocol buffer field writing onto a ProtoOutput. The constructor installs this writer as
 * the output's writer, so nested group fields written through output.writer come back here. Signed
 * integers are zigzag-encoded before the unsigned varint write. Set items pick raw bytes or
 * message form by their runtime type.
 */
package unnamed;

public final class ProtoWriter implements ProtoWriterBase
{
    public final ProtoOutput output;

    public ProtoWriter(final ProtoOutput output) {
        this.output = output;
        // writeGroup relies on this back-reference, so it must be set before any group is written.
        output.writer = this;
    }

    @Override
    public final void writeBytesOrMessage(
            final int fieldNumber,
            final Object value) {
        // Any value that is not a ProtoByteString is cast to a message, so other types throw
        // ClassCastException.
        if (value instanceof ProtoByteString) {
            output.writeRawSetItem(fieldNumber, (ProtoByteString) value);
        } else {
            output.writeSetItem(fieldNumber, (ProtoMessageBase) value);
        }
    }

    @Override
    public final void writeGroup(final int fieldNumber, final Object value, final SchemaWriter schemaWriter) {
        final ProtoOutput output = this.output;
        final ProtoMessageBase protoMessageBase = (ProtoMessageBase) value;
        // Wire types 3 and 4 are the start-group and end-group tags that bracket the nested
        // fields.
        output.writeTag(fieldNumber, 3);
        schemaWriter.writeTo(protoMessageBase, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    @Override
    public final void writeSInt32(final int fieldNumber, final int value) {
        // Zigzag encoding maps small negative numbers to small unsigned values (for example, -1
        // becomes 1 and 1 becomes 2), which keeps the varint short.
        output.writeUInt32(fieldNumber, ProtoOutput.encodeZigZag32(value));
    }

    @Override
    public final void writeSInt64(final int fieldNumber, final long value) {
        output.writeUInt64(fieldNumber, ProtoOutput.encodeZigZag64(value));
    }

    @Override
    public final void writeMessage(final int fieldNumber, final Object value, final SchemaWriter schemaWriter) {
        this.output.writeMessage(fieldNumber, (ProtoMessageBase) value, schemaWriter);
    }
}
