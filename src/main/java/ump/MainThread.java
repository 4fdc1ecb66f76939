/*
 * One shared Handler on the main looper, for posting work onto the main thread.
 */
package ump;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private MainThread() {}

    public static final Handler handler = new Handler(Looper.getMainLooper());
}
