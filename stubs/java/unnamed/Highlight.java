// Stand-in for the office engine's highlight (marked search hits), backed by Apache POI
package unnamed;

public interface Highlight {
    void clear();
}
