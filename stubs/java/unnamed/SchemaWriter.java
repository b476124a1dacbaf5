// Stand-in for protobuf-lite's Schema (the part that writes a message's fields).
package unnamed;

public interface SchemaWriter {
    void writeTo(ProtoMessageBase message, ProtoWriterBase writer);
}
