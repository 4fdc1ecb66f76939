/*
 * Gives each android.util.Log priority, from ERROR down to VERBOSE, its own LogChannel, so callers
 * pick a level by choosing a field.
 */
package analytics;

import android.util.Log;

public final class AnalyticsLogger {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}
