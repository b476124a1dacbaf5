package unnamed;

import java.util.List;

public final class IdentityFunction extends vm2 {

    public IdentityFunction(String name) {
        super(name);
    }

    @Override
    public final Value a(InterpreterScope scope, List<Value> list) {
        // Ignores both arguments and returns this function object itself.
        return this;
    }
}
