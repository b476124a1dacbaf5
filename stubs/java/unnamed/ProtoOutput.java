// Stand-in for protobuf-lite's CodedOutputStream: tags, varints and length-delimited fields into a byte buffer.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ProtoOutput {
    public ProtoWriterBase writer;
    /**
     * Grows freely, unlike a CodedOutputStream over a fixed array, which throws
     * OutOfSpaceException when full.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public static int encodeZigZag32(int n) {
        return (n << 1) ^ (n >> 31);
    }

    public static long encodeZigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeVarint(value & 0xFFFFFFFFL);
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public void writeRawSetItem(int fieldNumber, ProtoByteString value) {
        writeSetItem(fieldNumber, value.toByteArray());
    }

    public void writeSetItem(int fieldNumber, ProtoMessageBase value) {
        writeSetItem(fieldNumber, value.toByteArray());
    }

    // A MessageSet item: group 1 holding the type id (field 2) and the payload (field 3).
    private void writeSetItem(int fieldNumber, byte[] payload) {
        writeTag(1, 3);
        writeUInt32(2, fieldNumber);
        writeBytes(3, payload);
        writeTag(1, 4);
    }

    /**
     * Buffers the payload to get its length; CodedOutputStream instead asks the message for its
     * serialized size.
     */
    public void writeMessage(int fieldNumber, ProtoMessageBase value, SchemaWriter schema) {
        ProtoOutput inner = new ProtoOutput();
        new ProtoWriter(inner);
        schema.writeTo(value, inner.writer);
        writeBytes(fieldNumber, inner.out.toByteArray());
    }

    private void writeBytes(int fieldNumber, byte[] bytes) {
        writeTag(fieldNumber, 2);
        writeVarint(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
