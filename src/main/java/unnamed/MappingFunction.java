/*
 * Maps input by kind: 0 logs the exception and returns an ErrorResult, 1 casts to SuccessResult,
 * and any other kind returns the simple class name of the holder's component.
 */
package unnamed;

public final class MappingFunction implements ResultMapper {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                Logger.logError("", (Exception) input);
                return new ErrorResult(null, 1);
            case 1:
                return (SuccessResult) input;
            default:
                return ((ComponentHolder) input).getComponent().getClass().getSimpleName();
        }
    }
}
