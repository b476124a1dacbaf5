// Stand-in for ExoPlayer's track selector step that lists the selectable tracks of a group (ads SDK copy).
package unnamed;

import java.util.List;

public interface TrackInfoFactory {
    List selectSizes(int rendererIndex, FormatGroup group, int[] support);
}
