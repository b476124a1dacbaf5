// Stand-in for the ads SDK's builder of the active-view JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface ActiveViewJsonBuilder {
    JSONObject build(ActiveViewState state) throws JSONException;
}
