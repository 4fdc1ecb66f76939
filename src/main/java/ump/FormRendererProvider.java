package ump;

import android.content.Context;
import android.os.Handler;
import java.util.concurrent.Executor;

public final class FormRendererProvider implements ValueProvider {
    private final ValueProvider context, appContext, handler, executor, form, consent;

    public FormRendererProvider(ValueProvider context, ValueProvider appContext, ValueProvider handler,
            ValueProvider executor, ValueProvider form, ValueProvider consent) {
        this.context = context;
        this.appContext = appContext;
        this.handler = handler;
        this.executor = executor;
        this.form = form;
        this.consent = consent;
    }

    // form is not resolved here: it may still be an unset delegate while the form is being built.
    @Override
    public Object get() {
        return new FormRenderer((Context) context.get(), (Context) appContext.get(),
                (Handler) handler.get(), (Executor) executor.get(), form, consent.get());
    }
}
