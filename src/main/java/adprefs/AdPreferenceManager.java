/*
 * Ad settings sit in public fields with their defaults, beside the SharedPreferences they are read
 * from and an editor for writing them back. onPreferencesLoaded flips loaded inside a block
 * synchronized on lock and then wakes every thread waiting on that lock. A thread that waits must
 * check loaded while holding lock, or it can miss the wake-up.
 */
package adprefs;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.xs;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONObject;

/** In-memory copy of the "admob" preferences; threads wait on lock until it is loaded. */
public class AdPreferenceManager {
    public final Object lock = new Object();
    public boolean loaded;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps, contentUrlOptedOut, gadIdless, contentVerticalOptedOut, linkedDevice;
    public String contentUrlHashes, contentVerticalHashes, displayCutout, inspectorInfo, linkedAdUnit, inspectorUiStorage, tcString;
    /**
     * appMeasurementNpa, sdAppMeasureNpa and consentForCookies start at -1, unlike the other ints,
     * which start at 0.
     */
    public int versionCode, requestInSessionCount, appMeasurementNpa = -1, sdAppMeasureNpa = -1, consentForCookies = -1;
    public long appLastBackgroundTimeMs, firstAdRequestTimeMs, sdAppMeasureNpaTs;
    public xs appSettings = new xs("", 0L);
    public JSONObject nativeAdvancedSettings = new JSONObject();
    public Set<String> neverPoolSlots = new HashSet<>();

    public void onPreferencesLoaded() {
        synchronized (lock) {
            loaded = true;
            // notifyAll rather than notify, so every waiting thread wakes and sees loaded as true.
            lock.notifyAll();
        }
    }
}
