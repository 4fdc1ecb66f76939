package work;

import java.util.HashMap;
import java.util.Map;

import common.ValueTriple;

/** Keeps the work that has been started, by id, with the extras it was started with. */
public class WorkProcessor {
    public final Map<String, ValueTriple> started = new HashMap<>();

    public synchronized void startWork(WorkToken token, ValueTriple extras) {
        // Work that is already running is not started again.
        started.putIfAbsent(token.id, extras);
    }
}
