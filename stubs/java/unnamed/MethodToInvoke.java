// Stand-in for protobuf-lite's GeneratedMessageLite.MethodToInvoke; nothing here calls dynamicMethod, so no constants.
package unnamed;

public enum MethodToInvoke {
}
