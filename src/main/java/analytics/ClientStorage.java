package analytics;

import android.content.Context;
import android.content.SharedPreferences;

/** The client's persisted state: consent settings and the app instance id. */
public final class ClientStorage {
    private final SharedPreferences prefs;
    public final StoredString appInstanceId;

    public ClientStorage(Context context) {
        prefs = context.getSharedPreferences("analytics_client", Context.MODE_PRIVATE);
        appInstanceId = new StoredString(prefs, "app_instance_id");
    }

    public ConsentSettings getConsentSettings() {
        return new ConsentSettings(prefs);
    }
}
