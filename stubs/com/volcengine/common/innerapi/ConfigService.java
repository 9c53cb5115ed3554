// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.common.innerapi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Named JSON configs (e.g. "network_config", "download_config"); empty until updateConfig. */
public class ConfigService {

    public interface ConfigObserver {
        void onReceiveConfig(String config, String content);
    }

    private final Map<String, JSONObject> configs = new HashMap<>();
    private final Map<String, List<ConfigObserver>> observers = new HashMap<>();

    public synchronized JSONObject getConfigJson(String config) {
        JSONObject json = configs.get(config);
        return json != null ? json : new JSONObject();
    }

    public synchronized void register(String config, ConfigObserver observer) {
        observers.computeIfAbsent(config, k -> new ArrayList<>()).add(observer);
    }

    /** Stores a config (as the server would send it) and tells its observers. */
    public void updateConfig(String config, String content) throws JSONException {
        List<ConfigObserver> list;
        synchronized (this) {
            configs.put(config, new JSONObject(content));
            list = new ArrayList<>(observers.getOrDefault(config, new ArrayList<>()));
        }
        for (ConfigObserver o : list) {
            o.onReceiveConfig(config, content);
        }
    }
}
