// Stand-in for protobuf-lite's DefaultInstanceBasedParser (Firebase measurement copy); no wire parsing.
package unnamed;

public final class DefaultInstanceBasedParser implements Parser {
}
