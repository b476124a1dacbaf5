// Stand-in for the ads SDK's holder of a component.
package unnamed;

public interface ComponentHolder {
    Object getComponent();
}
