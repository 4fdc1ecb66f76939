/*
 * Every store maps a package name to that app's list or map, which is created the first time the
 * package is used. The service calls in with an app's metadata, and ensureReady asserts that the
 * caller is on the runtime's worker thread. The stores are plain HashMaps and are not
 * synchronized. Only appInstanceId is synchronized, so it can be called from any thread.
 */
package analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Keeps each app's events, user properties and conditional properties, by package name. */
public final class AnalyticsEngine {
    public final ConfigStore configStore = new ConfigStore();
    public final AnalyticsUtils utils = new AnalyticsUtils();
    public final Map<String, List<EventParcel>> events = new HashMap<>();
    public final Map<String, Map<String, UserProperty>> userProperties = new HashMap<>();
    public final Map<String, Map<String, ConditionalProperty>> conditionalProperties = new HashMap<>();
    /**
     * One id per package, kept for as long as this engine lives.
     */
    private final Map<String, String> appInstanceIds = new HashMap<>();
    private final AnalyticsRuntime runtime;

    public AnalyticsEngine(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }

    /**
     * Throws IllegalStateException when component is null.
     */
    public static void checkRegistered(Object component) {
        AnalyticsRuntime.checkReady(component);
    }

    public AnalyticsLogger logger() {
        return runtime.logger;
    }

    // The stores are only touched on the worker thread.
    public void ensureReady() {
        runtime.scheduler.checkOnWorkerThread();
    }

    /**
     * The first call for a package makes a random UUID with its dashes stripped, which leaves 32
     * hex characters. Later calls return that same id.
     */
    public synchronized String appInstanceId(String packageName) {
        return appInstanceIds.computeIfAbsent(packageName, p -> UUID.randomUUID().toString().replace("-", ""));
    }

    public void logEvent(EventParcel event, String packageName) {
        // Logs verbosely as "Logging event: <name>".
        logger().verbose.logWithArg(event.name, "Logging event");
        events.computeIfAbsent(packageName, p -> new ArrayList<>()).add(event);
    }

    public void setUserProperty(UserProperty property, AppMetadata metadata) {
        // Keyed by name, so setting a name again replaces the earlier property.
        of(userProperties, metadata).put(property.name, property);
    }

    public void removeUserProperty(String name, AppMetadata metadata) {
        of(userProperties, metadata).remove(name);
    }

    public void setConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        // Keyed by the wrapped property's name, in a map separate from the plain user properties.
        of(conditionalProperties, metadata).put(property.property.name, property);
    }

    public void removeConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        // Only the name is used, so any conditional property stored under that name is removed.
        of(conditionalProperties, metadata).remove(property.property.name);
    }

    private static <V> Map<String, V> of(Map<String, Map<String, V>> all, AppMetadata metadata) {
        // A package seen for the first time gets an empty map, even when the call is a remove.
        return all.computeIfAbsent(metadata.packageName, p -> new HashMap<>());
    }
}
