// Stand-in for the office engine's sheet handle
package unnamed;

public interface SheetHandle {
    Object getCell(int row, int column);
}
