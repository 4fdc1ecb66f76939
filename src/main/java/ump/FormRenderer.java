package ump;

import android.content.Context;
import android.os.Handler;
import java.util.concurrent.Executor;

/** Renders a form; holds the form's provider, not the form, as the form is built after it. */
public final class FormRenderer {
    public final Context context;
    public final Context appContext;
    public final Handler handler;
    public final Executor executor;
    public final ValueProvider form;
    public final Object consent;

    public FormRenderer(Context context, Context appContext, Handler handler, Executor executor,
            ValueProvider form, Object consent) {
        this.context = context;
        this.appContext = appContext;
        this.handler = handler;
        this.executor = executor;
        this.form = form;
        this.consent = consent;
    }
}
