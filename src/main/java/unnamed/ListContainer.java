/*
 * TypedRecord with type code 8, holding a mutable RecordItem list that can be copied out as an
 * array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListContainer extends TypedRecord {

    public List<RecordItem> items = new ArrayList<>();

    @Override
    public short getType() {
        return 8;
    }

    public RecordItem[] getItemsArray() {
        return items.toArray(new RecordItem[items.size()]);
    }


}
