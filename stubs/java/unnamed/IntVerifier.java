// Stand-in for protobuf-lite's Internal.EnumVerifier.
package unnamed;

public interface IntVerifier {
    boolean isValid(int number);
}
