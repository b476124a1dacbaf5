/*
 * Gives cell access to one sheet of a workbook, chosen by index. The sheet handle is found or
 * created on first use and cached in this accessor. The workbook keeps a map from handle to index,
 * so accessors for the same index share one handle. getCell asks the workbook to wrap the raw cell
 * with its sheet, row, column and context.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class SheetAccessor {
    public SheetHandle cachedSheet;

    public final int sheetIndex;

    public final CellContext context;

    public final WorkbookHolder workbook;

    public SheetAccessor(WorkbookHolder workbook, CellContext context, int sheetIndex) {
        // Only negative indexes are rejected here. An index past the last sheet is accepted.
        if (sheetIndex < 0)
            throw new IllegalArgumentException(StringHelper.concat("Invalid sheetIndex: ", sheetIndex, "."));

        this.workbook = workbook;
        this.context = context;
        this.sheetIndex = sheetIndex;
    }

    public CellValue getCell(int rowIndex, int colIndex) {
        SheetHandle sheet = getSheet();
        Objects.requireNonNull(this.workbook);
        // Row and column are passed on unchecked.
        return this.workbook.createCell(sheet.getCell(rowIndex, colIndex), this.sheetIndex, rowIndex, colIndex, this.context);
    }

    public final SheetHandle getSheet() {
        if (this.cachedSheet == null) {
            WorkbookHolder workbook = this.workbook;
            int sheetIndex = this.sheetIndex;
            // Linear scan over all registered handles, comparing each stored index with this one.
            Iterator<SheetHandle> iterator = workbook.sheetIndexes.keySet().iterator();
            // Reuse a handle already registered for this index, otherwise create and register one.
            while (true) {
                SheetHandle sheet;
                if (iterator.hasNext()) {
                    sheet = iterator.next();
                    if (workbook.sheetIndexes.get(sheet).intValue() != sheetIndex) {
                        continue;
                    }
                } else {
                    // Assumes the workbook's sheet source is a WorkbookSheetSource. Any other type
                    // throws ClassCastException.
                    WorkbookModel model = ((WorkbookSheetSource) workbook.sheetSource).workbook;
                    Objects.requireNonNull(model);
                    // An index at or past the sheet count gives a null model. With three sheets,
                    // index 5 produces an adapter wrapping null rather than an exception.
                    SheetModel sheetModel = sheetIndex >= 0 && sheetIndex < model.sheets.size() ? (SheetModel) model.sheets.get(Integer.valueOf(sheetIndex)) : null;
                    sheet = new SheetModelAdapter(sheetModel);
                    // Registering the new handle lets later accessors for the same index find it
                    // in the scan above.
                    workbook.sheetIndexes.put(sheet, sheetIndex);
                }
                this.cachedSheet = sheet;
                break;
            }
        }
        return this.cachedSheet;
    }
}
