// Stand-in for the office engine's adapter from a sheet model to a sheet handle
package unnamed;

public class SheetModelAdapter implements SheetHandle {
    public final SheetModel model;

    public SheetModelAdapter(SheetModel model) {
        this.model = model;
    }

    /** A missing sheet has no cells. */
    @Override
    public Object getCell(int row, int column) {
        return model == null ? null : model.getCell(row, column);
    }
}
