// Stand-in for the office engine's sheet model
package unnamed;

public interface SheetModel {
    Object getCell(int row, int column);
}
