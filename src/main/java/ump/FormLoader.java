package ump;

import java.util.concurrent.atomic.AtomicReference;

/** Loads consent forms and keeps the last one handed to it. */
public final class FormLoader {
    public final AtomicReference<FormResources> resources = new AtomicReference<>();
    public final FormComponentFactory componentFactory;
    public LoadedForm form;

    public FormLoader(FormComponentFactory componentFactory) {
        this.componentFactory = componentFactory;
    }
}
