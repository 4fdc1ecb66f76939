package ump;

import java.util.concurrent.Executor;
import org.json.JSONObject;

/** Handles consent form actions on its own executor. */
public interface ActionHandler {
    Executor executor();

    /** Handles the lower-cased action with its args; returns whether it did. */
    boolean handle(String action, JSONObject args);
}
