// Stand-in for the office engine's sheet source backed by a workbook model
package unnamed;

public class WorkbookSheetSource {
    public WorkbookModel workbook;
}
