// Stand-in for the office engine's layout tracker, which moves a rectangle to an element's place
package unnamed;

import com.viewer.united.java.awt.Rectangle;

public interface BoundsTracker {
    void applyOffset(long id, Rectangle bounds, boolean scaled);
}
