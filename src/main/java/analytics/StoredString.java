package analytics;

import android.content.SharedPreferences;

/** One string kept in SharedPreferences. */
public final class StoredString {
    private final SharedPreferences prefs;
    private final String key;

    public StoredString(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    // putString with null removes the key.
    public void set(String value) {
        prefs.edit().putString(key, value).apply();
    }
}
