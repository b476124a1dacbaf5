// Stand-in for the office engine's EMF text-out record base (bounds, graphics mode, x and y scale)
package unnamed;

import com.viewer.united.java.awt.Rectangle;

public abstract class BaseShape extends ViewRecord {
    public BaseShape(int id, int version, Rectangle bounds, int mode, float xScale, float yScale) {
        super(id, version);
    }

    public abstract ShapeContent getContent();
}
