// Stand-in for the ads SDK's merged signal-mapping function; the signal types it maps into are not
// part of this build, so the value is handed on as it is.
package unnamed;

import com.google.common.base.Function;

public final class ResultTransform implements Function<Object, Object> {
    public ResultTransform(int kind) {
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
