// Stand-in for the ads SDK's receiver of a JSON config.
package unnamed;

import org.json.JSONObject;

public interface JsonListener {
    void onJsonReceived(JSONObject json);
}
