// Stand-in for the ads SDK's signal fallback: a failed operation yields no value.
package unnamed;

import com.google.common.base.Function;

public final class FallbackHandler implements Function<Object, Object> {
    public FallbackHandler(FutureOperation operation) {
    }

    @Override
    public Object apply(Object failure) {
        return null;
    }
}
