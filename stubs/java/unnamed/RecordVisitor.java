// Stand-in for the office engine's EMF renderer, which plays the records
package unnamed;

import com.viewer.united.java.awt.Rectangle;

public interface RecordVisitor {
    void applyBounds(Rectangle bounds);
}
