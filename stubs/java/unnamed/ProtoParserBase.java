// Stand-in for protobuf-lite's Parser (the older copy).
package unnamed;

public interface ProtoParserBase<T> {
}
