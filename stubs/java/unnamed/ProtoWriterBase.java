// Stand-in for protobuf-lite's Writer (the field writer a Schema writes through).
package unnamed;

public interface ProtoWriterBase {
    void writeBytesOrMessage(int fieldNumber, Object value);

    void writeGroup(int fieldNumber, Object value, SchemaWriter schema);

    void writeSInt32(int fieldNumber, int value);

    void writeSInt64(int fieldNumber, long value);

    void writeMessage(int fieldNumber, Object value, SchemaWriter schema);
}
