/*
 * Logs at error level under "Ads", with the throwable's message joined straight onto the text.
 */
package adprefs;

import android.util.Log;

public final class AdErrorLog {
    public static void logError(String message, Throwable t) {
        Log.e("Ads", message + t.getMessage(), t);
    }
}
