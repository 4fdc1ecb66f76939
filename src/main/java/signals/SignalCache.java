package signals;

import android.util.Pair;
import java.util.HashMap;
import java.util.List;
import queryinfo.QueryInfoCallback;

/**
 * Signals and waiting requests, keyed by the third-party-cookie state. A request is a Pair whose
 * second member is its QueryInfoCallback.
 */
public class SignalCache {
    public final HashMap<Boolean, CachedSignal> cachedByCookieState = new HashMap<>();
    public final HashMap<Boolean, List<Pair>> pendingByCookieState = new HashMap<>();

    public void deliver(CachedSignal cached, Pair request, boolean fromCache) {
        ((QueryInfoCallback) request.second).onQueryInfo(cached.signal);
    }
}
