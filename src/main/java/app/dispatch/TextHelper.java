package app.dispatch;

import android.graphics.Typeface;
import android.widget.TextView;

/** Styles a TextView; a font that loads asynchronously is applied only while it is still awaited. */
public class TextHelper {
    public final TextView textView;
    public boolean asyncFontPending;
    public Typeface fontTypeface;

    public TextHelper(TextView textView) {
        this.textView = textView;
    }
}
