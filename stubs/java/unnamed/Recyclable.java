// Stand-in for the office engine's recyclable views (released when the screen closes), backed by Apache POI
package unnamed;

public interface Recyclable {
    void recycle();
}
