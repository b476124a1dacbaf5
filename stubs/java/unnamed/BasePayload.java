// Stand-in for the library payload base that ListPayload extends
package unnamed;

public abstract class BasePayload {
    public final String name;
    public final Object value;
    public final boolean flag;
    public final int kind;

    public BasePayload(String name, Object value, boolean flag, int kind) {
        this.name = name;
        this.value = value;
        this.flag = flag;
        this.kind = kind;
    }
}
