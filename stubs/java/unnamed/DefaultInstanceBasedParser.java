// Stand-in for protobuf-lite's DefaultInstanceBasedParser (the Firebase measurement and settings messages' parser); no wire parsing.
package unnamed;

public final class DefaultInstanceBasedParser implements Parser {
}
