// Stand-in for the ads SDK's holder of a configuration source.
package unnamed;

import org.json.JSONObject;

public class ConfigHolder {
    public JSONObject jsonConfig;

    public ConfigHolder(Object source) {}
}
