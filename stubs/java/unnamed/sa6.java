// Stand-in for protobuf-lite's DefaultInstanceBasedParser (SettingsMessage's parser); no wire parsing.
package unnamed;

public final class sa6 implements Parser {
}
