// Stand-in for the office engine's control interface (the view a worker reports to)
package unnamed;

public interface WorkerControl {
    PageView getControl();
}
