// Stand-in for the office engine's workbook holder: sheet handles by index, cell values on demand
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class WorkbookHolder {
    public final Map<SheetHandle, Integer> sheetIndexes = new HashMap<>();
    public Object sheetSource;

    public CellValue createCell(Object cell, int sheetIndex, int row, int column, CellContext context) {
        return new CellValue(cell, sheetIndex, row, column, context);
    }
}
