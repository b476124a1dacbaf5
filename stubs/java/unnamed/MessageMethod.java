// Stand-in for protobuf-lite's GeneratedMessageLite.MethodToInvoke (Firebase measurement copy); nothing here calls dynamicMethod, so no constants.
package unnamed;

public enum MessageMethod {
}
