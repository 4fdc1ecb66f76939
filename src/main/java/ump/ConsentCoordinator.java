package ump;

import android.os.Handler;

/** Runs consent info callbacks on its handler and preloads forms through its loader. */
public final class ConsentCoordinator {
    public final Handler handler;
    public final FormLoader formLoader;

    public ConsentCoordinator(Handler handler, FormLoader formLoader) {
        this.handler = handler;
        this.formLoader = formLoader;
    }
}
