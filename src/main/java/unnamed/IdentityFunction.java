/*
 * A function value whose call ignores its scope and arguments and returns the function itself.
 */
package unnamed;

import java.util.List;

public final class IdentityFunction extends FunctionValue {

    public IdentityFunction(String name) {
        super(name);
    }

    @Override
    public final Value call(InterpreterScope scope, List<Value> args) {
        return this;
    }
}
