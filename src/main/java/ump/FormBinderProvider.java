/*
 * Each get() builds a new FormBinder from the current values of its app-context and renderer
 * providers; a value of the wrong type throws ClassCastException.
 */
package ump;

import android.content.Context;

public final class FormBinderProvider implements ValueProvider {
    private final ValueProvider appContext, renderer;

    public FormBinderProvider(ValueProvider appContext, ValueProvider renderer) {
        this.appContext = appContext;
        this.renderer = renderer;
    }

    @Override
    public Object get() {
        return new FormBinder((Context) appContext.get(), (FormRenderer) renderer.get());
    }
}
