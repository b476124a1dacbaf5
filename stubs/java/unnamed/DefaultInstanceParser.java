// Stand-in for protobuf-lite's DefaultInstanceBasedParser (ProtoMessage's parser); no wire parsing.
package unnamed;

public final class DefaultInstanceParser implements Parser {
}
