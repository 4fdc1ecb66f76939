package adservices;

import android.util.Log;

public final class AdServices {
    public static AdServices instance = new AdServices();
    public final CrashReporter crashReporter = new CrashReporter();

    /** The ads' crash reporter: with no ad server here, it logs what it is given. */
    public static final class CrashReporter {
        public void report(String where, Throwable t) {
            Log.e("AdCrashReporter", where, t);
        }
    }
}
