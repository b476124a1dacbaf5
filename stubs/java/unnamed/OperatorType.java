// Stand-in for Firebase measurement's interpreter operators (the ones its switch maps name).
package unnamed;

public enum OperatorType {
    ADD, DIVIDE, MODULUS, MULTIPLY, NEGATE, POST_DECREMENT, POST_INCREMENT, PRE_DECREMENT, PRE_INCREMENT, SUBTRACT
}
