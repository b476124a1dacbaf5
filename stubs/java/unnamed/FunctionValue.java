// Stand-in for Firebase measurement's interpreter function value: a named callable.
package unnamed;

import java.util.List;

public abstract class FunctionValue implements Value {
    public FunctionValue(String name) {
    }

    public abstract Value call(InterpreterScope scope, List<Value> args);
}
