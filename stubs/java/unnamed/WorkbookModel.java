// Stand-in for the office engine's workbook model: its sheets by index
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class WorkbookModel {
    public final Map<Integer, SheetModel> sheets = new HashMap<>();
}
