/*
 * Declares a HomeHelper whose onTabChanged is called when a tab changes.
 */
package unnamed;

public class TabChangeHelper {
    public interface Callback extends HomeHelper {
        void onTabChanged();
    }
}
