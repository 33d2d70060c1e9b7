// Stand-in for Firebase Remote Config and its server (not served here): the server is a JSON file.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server is the JSON object in the file named by the system property "remoteconfig.server"
 * (default stubs/remote_config.json): each key is a parameter, a string value is served as is and
 * any other value as its JSON text.
 */
public final class RemoteConfig {

    public static final String SERVER_PROPERTY = "remoteconfig.server";
    public static final String DEFAULT_SERVER = "stubs/remote_config.json";

    private static RemoteConfig instance;

    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    private RemoteConfig() {
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /** For tests: forgets the instance, with its fetched and active values. */
    public static synchronized void reset() {
        instance = null;
    }

    /**
     * The settings are dropped here, whereas Firebase Remote Config keeps them and applies their
     * minimum fetch interval to later fetches.
     */
    public synchronized void setConfigSettings(RemoteConfigSettings settings) {
    }

    /** Reads the server's values into the fetched set; fails when the file can't be read or parsed. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalSeconds) {
        // The interval argument is ignored, so every call rereads the file. Firebase instead keeps
        // its cached values without asking the server when the last fetch is younger than the
        // interval.
        String path = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(text);
            Map<String, String> values = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                values.put(key, value instanceof String ? (String) value : value.toString());
            }
            fetched = values;
            return Tasks.forResult(null);
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }

    /** Makes the fetched values current; the result is true when a not yet activated fetch was activated. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    /** The active value of the key, or "" when it has none. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
