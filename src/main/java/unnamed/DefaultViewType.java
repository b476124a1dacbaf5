/*
 * A view type variant whose only behavior is to report the fixed type code 5.
 */
package unnamed;

public final class DefaultViewType extends ViewTypeBase
{
    @Override
    public int getType() {
        return 5;
    }
}
