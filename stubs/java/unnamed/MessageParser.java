// Stand-in for protobuf-lite's DefaultInstanceBasedParser (ProjectInfoMessage's parser); no wire parsing.
package unnamed;

public final class MessageParser implements Parser {
}
