/*
 * Holds the Context and WebView that a signal request is made with, both fixed at construction.
 */
package signals;

import android.content.Context;
import android.webkit.WebView;

public class SignalRequester {
    public final Context context;
    public final WebView webView;

    public SignalRequester(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
