package analytics;

import android.content.SharedPreferences;
import java.util.EnumSet;

/** Consent as stored: one boolean per type under its key; a type never stored counts as granted. */
public final class ConsentSettings {
    private final EnumSet<ConsentType> denied = EnumSet.noneOf(ConsentType.class);

    public ConsentSettings(SharedPreferences prefs) {
        for (ConsentType type : ConsentType.values()) {
            if (!prefs.getBoolean(type.key, true)) denied.add(type);
        }
    }

    public boolean isGranted(ConsentType type) {
        return !denied.contains(type);
    }
}
