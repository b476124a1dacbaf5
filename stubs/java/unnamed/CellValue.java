// Stand-in for the office engine's cell value: a sheet cell with its place
package unnamed;

public class CellValue {
    public final Object cell;
    public final int sheetIndex;
    public final int row;
    public final int column;
    public final CellContext context;

    public CellValue(Object cell, int sheetIndex, int row, int column, CellContext context) {
        this.cell = cell;
        this.sheetIndex = sheetIndex;
        this.row = row;
        this.column = column;
        this.context = context;
    }
}
