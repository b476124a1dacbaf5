// Stand-in for the Firebase measurement copy of protobuf-lite's MessageLiteOrBuilder.
package unnamed;

public interface BaseMessageOrBuilder {
}
