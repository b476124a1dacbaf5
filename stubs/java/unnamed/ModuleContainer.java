// Stand-in for an ads SDK Dagger module that holds one provided value.
package unnamed;

public class ModuleContainer {
    public Object value;
}
