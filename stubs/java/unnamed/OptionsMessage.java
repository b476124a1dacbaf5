// Stand-in for the ads SDK's protobuf options message.
package unnamed;

public final class OptionsMessage {
}
