/*
 * Holds a consent form's parts in final fields that the constructor fills once. Only the preloaded
 * flag stays writable, so code that loads the form ahead of showing it can mark it afterwards.
 */
package ump;

import android.content.Context;
import android.webkit.WebView;

/** A consent form built from its parts; preloaded once loaded ahead of being shown. */
public final class LoadedForm {
    public final Context context;
    public final WebView webView;
    public final Context appContext;
    public final Object consent;
    public final FormResources resources;
    public final FormBinder binder;
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean preloaded;

    public LoadedForm(Context context, WebView webView, Context appContext, Object consent,
            FormResources resources, FormBinder binder) {
        this.context = context;
        this.webView = webView;
        this.appContext = appContext;
        this.consent = consent;
        this.resources = resources;
        this.binder = binder;
    }
}
