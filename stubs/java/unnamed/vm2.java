// Stand-in for Firebase measurement's interpreter function value: a named callable.
package unnamed;

import java.util.List;

public abstract class vm2 implements Value {
    public vm2(String name) {
    }

    public abstract Value a(InterpreterScope scope, List<Value> args);
}
