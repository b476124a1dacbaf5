// Stand-in for the library payload base that ListPayload extends
package unnamed;

public abstract class BasePayload {
    public BasePayload(String name, Object value, boolean flag, int kind) {
    }
}
