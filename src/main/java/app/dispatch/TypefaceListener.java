/*
 * Callback that is handed a Typeface once one is ready.
 */
package app.dispatch;

import android.graphics.Typeface;

public interface TypefaceListener {
    void onTypefaceReady(Typeface typeface);
}
