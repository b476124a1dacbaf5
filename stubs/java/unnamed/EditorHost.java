// Stand-in for the office engine's editor host, which owns the control
package unnamed;

public interface EditorHost {
    PageView getControl();
}
