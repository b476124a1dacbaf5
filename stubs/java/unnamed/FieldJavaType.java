// Stand-in for protobuf-lite's JavaType.
package unnamed;

public enum FieldJavaType {
    VOID, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
