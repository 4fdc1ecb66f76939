package signals;

import java.util.concurrent.Callable;
import org.json.JSONObject;
import ump.ActionHandler;

/** Asks an action handler to handle an action (kind 4, the only kind used). */
public final class SignalCallable implements Callable<Boolean> {
    private final ActionHandler handler;
    private final String action;
    private final JSONObject args;

    public SignalCallable(ActionHandler handler, String action, JSONObject args, int kind) {
        this.handler = handler;
        this.action = action;
        this.args = args;
    }

    @Override
    public Boolean call() {
        return handler.handle(action, args);
    }
}
