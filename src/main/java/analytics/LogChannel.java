/*
 * Output is built by trimming the message and appending the arguments after a colon.
 */
package analytics;

import android.util.Log;

/** Writes to android.util.Log at one priority under the analytics tag. */
public final class LogChannel {
    public static final String TAG = "FA";
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, TAG, message);
    }

    public void logWithArg(Object arg, String message) {
        // For example, logWithArg(42, " Count ") writes "Count: 42".
        log(message.trim() + ": " + arg);
    }

    public void logWithArgs(Object arg1, Object arg2, String message) {
        // For example, logWithArgs("a", 1, "Pair") writes "Pair: a, 1".
        log(message.trim() + ": " + arg1 + ", " + arg2);
    }
}
