package app.dispatch;

import ump.FormLoader;
import ump.LoadedForm;

/** Kind 24 (the only kind used): hands a loaded form to its loader, which keeps it. */
public final class PostedTask implements Runnable {
    private final FormLoader loader;
    private final LoadedForm form;

    public PostedTask(FormLoader loader, LoadedForm form, int kind) {
        this.loader = loader;
        this.form = form;
    }

    @Override
    public void run() {
        loader.form = form;
    }
}
