package ump;

import android.content.Context;

/** Binds a form's page to its renderer. */
public final class FormBinder {
    public final Context appContext;
    public final FormRenderer renderer;

    public FormBinder(Context appContext, FormRenderer renderer) {
        this.appContext = appContext;
        this.renderer = renderer;
    }
}
