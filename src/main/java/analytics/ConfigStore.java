package analytics;

import com.google.android.gms.internal.measurement.u2e2;
import com.google.android.gms.internal.measurement.v1_2;
import java.util.HashMap;
import java.util.Map;

/** Per-app event-editing (EES) configs, and the engines built from them. */
public final class ConfigStore {
    public final Map<String, v1_2> eesConfigs = new HashMap<>();
    public final EesCache eesCache = new EesCache();

    public final class EesCache {
        private final Map<String, u2e2> engines = new HashMap<>();

        // Built from the package's config on first lookup and again when the config is replaced;
        // null while it has none.
        public u2e2 lookup(String packageName) {
            v1_2 config = eesConfigs.get(packageName);
            return config == null ? null
                    : engines.compute(packageName, (p, e) -> e != null && e.config == config ? e : new u2e2(config));
        }
    }
}
