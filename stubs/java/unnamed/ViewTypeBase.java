// Stand-in for the library base of view-type constants that DefaultViewType extends
package unnamed;

public abstract class ViewTypeBase {
    public abstract int getType();
}
