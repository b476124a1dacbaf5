package unnamed;

/**
 * What the home screen tells of a tab change; see TabChangeHelper.Callback.
 */
public interface HomeHelper {
}
