// Stand-in for protobuf-lite's CodedInputStream.
package unnamed;

public interface ParseInput {
}
