// Stand-in for the office engine's cell value: a sheet cell with its place
package unnamed;

public class CellValue {
    public CellValue(Object cell, int sheetIndex, int row, int column, CellContext context) {
    }
}
