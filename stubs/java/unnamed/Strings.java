// Stand-in for the office engine's string table, backed by Apache POI
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Strings {
    public static final Strings instance = new Strings();

    public final Map<String, String> values = new HashMap<>();

    public Strings() {
        values.put("DIALOG_FIND_NOT_FOUND", "Text not found");
        values.put("DIALOG_FORMAT_ERROR", "This file can't be read");
        values.put("DIALOG_ENCRYPTED_FILE", "This file is password protected");
    }
}
