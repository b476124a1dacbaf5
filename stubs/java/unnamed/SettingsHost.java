// Stand-in for the library animator owner whose target AnimationEndListener stops animating
package unnamed;

public class SettingsHost {
    public Target target;

    public interface Target {
        void setAnimating(boolean animating);
    }
}
