/*
 * Each get() asks all six providers afresh and builds a new LoadedForm from their values. Each
 * value is cast to the type the constructor takes, so a provider returning another type fails with
 * ClassCastException at that point. The consent value is passed without a cast.
 */
package app.dispatch;

import android.content.Context;
import android.webkit.WebView;

import ump.FormBinder;
import ump.FormResources;
import ump.LoadedForm;
import ump.ValueProvider;

/** Builds a consent form from the values of its providers. */
public final class ConsentFormProvider implements ValueProvider {
    private final ValueProvider context, webView, appContext, consent, resources, binder;

    public ConsentFormProvider(ValueProvider context, ValueProvider webView, ValueProvider appContext,
            ValueProvider consent, ValueProvider resources, ValueProvider binder) {
        this.context = context;
        this.webView = webView;
        this.appContext = appContext;
        this.consent = consent;
        this.resources = resources;
        this.binder = binder;
    }

    @Override
    public Object get() {
        // Arguments go in the order the LoadedForm constructor takes them: context, webView,
        // appContext, consent, resources, binder.
        return new LoadedForm((Context) context.get(), (WebView) webView.get(), (Context) appContext.get(),
                consent.get(), (FormResources) resources.get(), (FormBinder) binder.get());
    }
}
