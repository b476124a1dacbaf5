/*
 * Function that returns the value field of a ValueHolder. Any other input type throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    @Override
    public final Object apply(Object it) {
        return ((ValueHolder) it).value;
    }
}
