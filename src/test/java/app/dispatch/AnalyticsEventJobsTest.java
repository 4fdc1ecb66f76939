/*
 * Robolectric tests for jobs 14 through 18, which work against an AnalyticsEngine reached through
 * AnalyticsServiceImpl. Each job is submitted to the worker thread, and the test blocks until it
 * ends. A failure comes back as the thrown cause instead of failing the test. Kind 14 queries a
 * referrer service for a package, and kinds 15 and 18 set or remove properties. Kind 16 logs an
 * event for a package, and kind 17 logs an event after applying the package's config from the
 * engine's config store.
 */
package app.dispatch;

import static org.junit.Assert.*;

import analytics.*;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.internal.measurement.*;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import pairs.ObjectPair;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventJobsTest {
    /**
     * Kind 14 ends by throwing with this message even when the request succeeds.
     */
    static final String PKG = "com.example.app", CLIENT = "Unexpected call on client side";
    final WorkerScheduler worker = new WorkerScheduler();
    final AnalyticsRuntime runtime = new AnalyticsRuntime(worker, new AnalyticsLogger());
    final AnalyticsEngine engine = new AnalyticsEngine(runtime);
    final AnalyticsServiceImpl service = new AnalyticsServiceImpl(engine);
    final AppMetadata app = new AppMetadata(PKG, "1:42:android:ab");

    // Runs the job on the worker thread, as the service does; returns what it threw.
    Throwable run(Object primary, Object secondary, Object extra, int kind) throws Exception {
        try {
            // get blocks until the job has run, so the engine can be read right after.
            worker.submit(new TaskDispatcher(primary, secondary, extra, kind, 0)).get();
            return null;
        } catch (ExecutionException e) {
            // Unwraps the worker's ExecutionException so tests can check the job's own exception.
            return e.getCause();
        }
    }

    static EventParcel event(String name, String... keyValues) {
        Bundle b = new Bundle();
        // Arguments come in key, value order, and an odd count would fail on the last key.
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        // Origin "app" and timestamp 42 are fixed, so a rebuilt event can be compared field by
        // field.
        return new EventParcel(name, new EventParams(b), "app", 42L);
    }

    static List<String> logs() {
        return ShadowLog.getLogsForTag("FA").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    List<EventParcel> events() {
        // Returns the events logged so far for PKG, in logging order.
        return engine.events.get(PKG);
    }

    ObjectPair referrerRequest(String pkg) {
        return new ObjectPair(new ReferrerService(runtime), pkg);
    }

    @Test
    public void kind14AsksForPackageReferrerThenThrows() throws Exception {
        ReferrerServiceStandIn store = new ReferrerServiceStandIn(Map.of(PKG, "utm_source=test"));
        assertEquals(CLIENT, run(new m_2(store), null, referrerRequest(PKG), 14).getMessage());
        // The request held exactly one entry, the package name.
        assertEquals(Set.of("package_name"), store.lastRequest.keySet());
        assertEquals(PKG, store.lastRequest.getString("package_name"));
        // A successful lookup logs nothing.
        assertEquals(List.of(), logs());
    }

    @Test
    public void kind14LogsFailuresAndNeedsWorkerThread() throws Exception {
        Binder down = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Every transaction fails, so the referrer call raises a RemoteException.
                throw new RemoteException("down");
            }
        };
        ReferrerServiceStandIn store = new ReferrerServiceStandIn(Map.of());
        // These are three failure paths: an empty answer, a failing binder and no service at all.
        // Each still ends with the client-side message and logs its own line, in the order listed
        // below.
        assertEquals(CLIENT, run(new m_2(store), null, referrerRequest(PKG), 14).getMessage());
        assertEquals(CLIENT, run(new m_2(down), null, referrerRequest(PKG), 14).getMessage());
        assertEquals(CLIENT, run(null, null, referrerRequest(PKG), 14).getMessage());
        assertEquals(List.of("Install Referrer Service returned a null response",
                "Exception occurred while retrieving the Install Referrer: down",
                "Attempting to use Install Referrer Service while it is not initialized"), logs());

        ReferrerServiceStandIn unused = new ReferrerServiceStandIn(Map.of(PKG, "x"));
        TaskDispatcher offWorker = new TaskDispatcher(new m_2(unused), null, referrerRequest(PKG), 14, 0);
        // Off the worker thread the job refuses to start, and the store is never asked.
        assertEquals("Call expected from worker thread", assertThrows(IllegalStateException.class, offWorker::run).getMessage());
        assertNull(unused.lastRequest);
    }

    @Test
    public void kind15SetsOrRemovesConditionalProperty() throws Exception {
        assertNull(run(new ConditionalProperty(new UserProperty("tier", "gold")), app, service, 15));
        assertEquals("gold", engine.conditionalProperties.get(PKG).get("tier").property.getValue());
        // A null value removes the property instead of storing null.
        assertNull(run(new ConditionalProperty(new UserProperty("tier", null)), app, service, 15));
        assertTrue(engine.conditionalProperties.get(PKG).isEmpty());
    }

    @Test
    public void kind16LogsEventForPackage() throws Exception {
        EventParcel e = event("level_up");
        // Kind 16 takes the package name directly rather than app metadata.
        assertNull(run(e, PKG, service, 16));
        assertEquals(List.of(e), events());
    }

    @Test
    public void kind17RenamesReferrerCampaignOnly() throws Exception {
        EventParcel fromReferrer = event("_cmp", "_cis", "referrer API");
        EventParcel other = event("_cmp", "_cis", "deep link");
        // Only a _cmp event whose _cis is "referrer API" is renamed, and the other is logged as
        // the same instance.
        assertNull(run(fromReferrer, app, service, 17));
        assertNull(run(other, app, service, 17));
        EventParcel renamed = events().get(0);
        assertEquals("_cmpx", renamed.name);
        // The renamed event shares the original's params object and keeps its origin and
        // timestamp.
        assertSame(fromReferrer.params, renamed.params);
        assertEquals(fromReferrer.origin, renamed.origin);
        assertEquals(fromReferrer.timestamp, renamed.timestamp);
        assertSame(other, events().get(1));
    }

    @Test
    public void kind17DispatchesEditedThenCreatedEvents() throws Exception {
        v1_2 config = new v1_2();
        // Edits add fields to campaign_details events, and created entries produce extra events
        // after it.
        config.edits.put("campaign_details", Map.of("medium", "cpc"));
        config.created.put("campaign_details", List.of(new u2bc("promo_seen", 7L, Map.of("n", 2L))));
        engine.configStore.eesConfigs.put(PKG, config);
        EventParcel cmp = event("_cmp", "source", "mail");
        Bundle item = new Bundle();
        item.putString("id", "sku1");
        cmp.params.bundle.putParcelableArray("items", new Bundle[] {item});
        assertNull(run(cmp, app, service, 17));
        // The edited event comes first, then the created one. The edit keeps source, items and
        // timestamp while adding medium.
        EventParcel edited = events().get(0), created = events().get(1);
        assertEquals("_cmp", edited.name);
        assertEquals("mail", edited.params.bundle.getString("source"));
        assertEquals("sku1", ((Bundle) edited.params.bundle.getParcelableArray("items")[0]).getString("id"));
        assertEquals("cpc", edited.params.bundle.getString("medium"));
        assertEquals(42L, edited.timestamp);
        assertEquals("promo_seen", created.name);
        // The created event carries the numeric param 2 from its rule.
        assertEquals(2L, created.params.bundle.getLong("n"));
        assertEquals(2, events().size());

        // A new config for the package replaces the rules of the old one.
        v1_2 updated = new v1_2();
        updated.edits.put("campaign_details", Map.of("medium", "email"));
        engine.configStore.eesConfigs.put(PKG, updated);
        // A plain _cmp now takes its medium from the new config, and no promo_seen event is made
        // because the new config has none.
        assertNull(run(event("_cmp"), app, service, 17));
        assertEquals("email", events().get(2).params.bundle.getString("medium"));
        assertEquals(3, events().size());
    }

    @Test
    public void kind17SendsOriginalOnceWhenUnchangedUncoveredOrFailing() throws Exception {
        v1_2 config = new v1_2();
        config.edits.put("same", Map.of("k", "v"));
        // A HashMap is needed because Map.of rejects null values.
        Map<String, Object> invalid = new HashMap<>();
        invalid.put("k", null);
        config.edits.put("bad", invalid);
        engine.configStore.eesConfigs.put(PKG, config);
        List<EventParcel> sent = List.of(event("same", "k", "v"), event("uncovered"), event("bad"));
        // An edit that changes nothing, an event with no rule, and an edit that fails each send
        // the original once.
        for (EventParcel e : sent) assertNull(run(e, app, service, 17));
        assertEquals(sent, events());
        // The failing edit is logged with the app id and the event name.
        assertTrue(logs().contains("EES error. appId, eventName: 1:42:android:ab, bad"));
    }

    @Test
    public void kind18SetsOrRemovesUserProperty() throws Exception {
        assertNull(run(new UserProperty("plan", "pro"), app, service, 18));
        assertEquals("pro", engine.userProperties.get(PKG).get("plan").getValue());
        // As with conditional properties, a null value removes the entry.
        assertNull(run(new UserProperty("plan", null), app, service, 18));
        assertTrue(engine.userProperties.get(PKG).isEmpty());
    }
}
