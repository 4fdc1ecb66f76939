/*
 * Writes the message and throwable as a warning under the "Ads" log tag.
 */
package adlogging;

import android.util.Log;

public final class AdLogger {
    public static void logException(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
