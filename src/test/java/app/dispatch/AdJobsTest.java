/*
 * Robolectric tests that drive TaskDispatcher jobs and check what each job leaves behind. The jobs
 * cover an event relay (kind 5), ad preferences loaded from shared preferences, a signal cache
 * keyed by cookie state (kind 7), query info built from a bundle (kind 8), and a ub0 instance
 * given an action plus pairs. Callbacks append to the list got. The reset method clears two static
 * flags after each test because they outlive any single test.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.RoboCookieManager;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.ub0;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.zv;
import java.util.*;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /** Robolectric's CookieManager never accepts third-party cookies; this one does for any WebView. */
    @Implements(CookieManager.class)
    public static class ThirdPartyCookies {
        @Implementation
        protected static CookieManager getInstance() {
            // Replaces the platform getInstance while the shadow is active, and hands back a new
            // manager on each call.
            return new RoboCookieManager() {
                @Override
                public boolean acceptThirdPartyCookies(WebView w) {
                    // A null WebView still answers false, so only a real WebView reads as
                    // accepting third-party cookies.
                    return w != null;
                }
            };
        }
    }

    final Context ctx = RuntimeEnvironment.getApplication();
    final List<String> got = new ArrayList<>();

    @After
    public void reset() {
        // Both flags are static and one test switches them on, so without this reset they would
        // carry into later tests.
        dh.ˀ.on = false;
        adsruntime.ClientSingletons.current.config.skipStoredAppSettings = false;
    }

    SharedPreferences.Editor prefs() {
        // Clearing the file first means only the keys a test writes are present, and callers still
        // have to commit.
        return ctx.getSharedPreferences("admob", 0).edit().clear();
    }

    /**
     * Every call here passes 0 as the last argument, so kind alone chooses the job.
     */
    void run(Object p, Object s, Object e, int kind) {
        new TaskDispatcher(p, s, e, kind, 0).run();
    }

    String log(String tag) {
        // Joins all lines for the tag into one string, so checks look for a substring.
        return ShadowLog.getLogsForTag(tag).toString();
    }

    @Test
    public void eventRelayForwardsToTargetOrDrops() {
        adevents.EventRelay relay = new adevents.EventRelay();
        // No target is set yet, so this first click is dropped rather than queued, and the list
        // below holds only the second one.
        run(relay, "click", Map.of("a", "1"), 5);
        relay.target = new zv();
        run(relay, "click", Map.of("a", "1"), 5);
        assertEquals(List.of(Pair.create("click", Map.of("a", "1"))), relay.target.events);
    }

    @Test
    public void loadPreferencesFillsFieldsAndWakesWaiters() throws Exception {
        // Writes one value for each key the loader reads, with distinct numbers so that a field
        // read from the wrong key would show.
        prefs().putBoolean("use_https", true).putBoolean("content_url_opted_out", true)
                .putString("content_url_hashes", "uh").putBoolean("gad_idless", true)
                .putBoolean("content_vertical_opted_out", true).putString("content_vertical_hashes", "vh")
                .putInt("version_code", 7).putString("app_settings_json", "{\"s\":1}")
                .putLong("app_settings_last_update_ms", 9L).putLong("app_last_background_time_ms", 11L)
                .putInt("request_in_session_count", 3).putLong("first_ad_req_time_ms", 13L)
                .putStringSet("never_pool_slots", Set.of("slot")).putString("display_cutout", "dc")
                .putInt("app_measurement_npa", 1).putInt("sd_app_measure_npa", 0).putLong("sd_app_measure_npa_ts", 15L)
                .putString("inspector_info", "ii").putBoolean("linked_device", true).putString("linked_ad_unit", "lu")
                .putString("inspector_ui_storage", "us").putString("IABTCF_TCString", "tc")
                .putInt("gad_has_consent_for_cookies", 1).putString("native_advanced_settings", "{\"n\":2}").commit();
        adprefs.AdPreferenceManager m = new adprefs.AdPreferenceManager() {
            @Override
            public void onPreferencesLoaded() {
                // Records whether the callback runs while the manager's lock is held, and whether
                // native advanced settings are already parsed by then.
                got.add(Thread.holdsLock(lock) + " " + nativeAdvancedSettings);
                super.onPreferencesLoaded();
            }
        };
        // This thread blocks on the lock until loaded turns true, so it ends only if loading sets
        // the flag and notifies.
        Thread waiter = new Thread(() -> {
            synchronized (m.lock) {
                while (!m.loaded) try { m.lock.wait(); } catch (InterruptedException e) { return; }
            }
        });
        // The loop that follows waits until the thread is parked in wait(), so the notify cannot
        // arrive before anyone waits.
        waiter.start();
        while (waiter.getState() != Thread.State.WAITING) Thread.sleep(1);
        new TaskDispatcher(m, ctx).run();
        waiter.join(5000);
        // If the thread is still alive after the five-second join, loading never woke the waiter.
        assertFalse(waiter.isAlive());
        // Exactly one callback, made under the lock with {"n":2} already parsed.
        assertEquals(List.of("true {\"n\":2}"), got);
        assertNotNull(m.editor);
        assertEquals(List.of(true, true, true, true, true), List.of(m.useHttps, m.contentUrlOptedOut, m.gadIdless, m.contentVerticalOptedOut, m.linkedDevice));
        assertEquals(List.of("uh", "vh", "dc", "ii", "lu", "us", "tc", "{\"s\":1}"), List.of(m.contentUrlHashes, m.contentVerticalHashes,
                m.displayCutout, m.inspectorInfo, m.linkedAdUnit, m.inspectorUiStorage, m.tcString, m.appSettings.ʾ));
        assertEquals(List.of(7, 3, 1, 0, 1), List.of(m.versionCode, m.requestInSessionCount, m.appMeasurementNpa, m.sdAppMeasureNpa, m.consentForCookies));
        assertEquals(List.of(9L, 11L, 13L, 15L), List.of(m.appSettings.ʿ, m.appLastBackgroundTimeMs, m.firstAdRequestTimeMs, m.sdAppMeasureNpaTs));
        assertEquals(Set.of("slot"), m.neverPoolSlots);
    }

    @Test
    public void loadPreferencesKeepsOldValuesSkipsSettingsAndSurvivesBadData() {
        // The native settings text is not valid JSON, and the loader must get past it.
        prefs().putString("native_advanced_settings", "{bad").putString("app_settings_json", "{}").commit();
        dh.ˀ.on = true;
        // With both flags on, the stored app settings are not applied.
        adsruntime.ClientSingletons.current.config.skipStoredAppSettings = true;
        adprefs.AdPreferenceManager m = new adprefs.AdPreferenceManager();
        JSONObject old = m.nativeAdvancedSettings;
        m.tcString = "kept";
        m.appSettings = new xs("{\"old\":1}", 5L);
        new TaskDispatcher(m, ctx).run();
        assertEquals("kept", m.tcString);
        // Neither the earlier settings object set above nor the stored "{}" remains after the run.
        assertEquals("0", m.appSettings.ʾ + m.appSettings.ʿ);
        // The failed parse only logs, and the JSONObject from before is kept as the same instance.
        assertSame(old, m.nativeAdvancedSettings);
        assertTrue(log("Ads").contains("Could not convert native advanced settings"));
        // Bad native settings do not stop loading from finishing.
        assertTrue(m.loaded);

        // A string under a key that is read as a boolean makes loading fail. The manager stays
        // unloaded, and the error shows under both log tags checked below.
        prefs().putString("use_https", "yes").commit();
        m = new adprefs.AdPreferenceManager();
        new TaskDispatcher(m, ctx).run();
        assertFalse(m.loaded);
        assertTrue(log("AdCrashReporter").contains("initializeOnBackgroundThread"));
        assertTrue(log("Ads").contains("errorMessage = "));
    }

    Pair request() {
        // Each request pairs a fresh Bundle with a callback that appends whatever it is given to
        // got.
        return Pair.create(new Bundle(), (queryinfo.QueryInfoCallback) got::add);
    }

    @Test
    public void signalCacheDeliversFreshSignal() {
        signals.SignalCache cache = new signals.SignalCache();
        // The signal is cached for the false cookie state and stays valid for another minute, so
        // kind 7 answers at once.
        cache.cachedByCookieState.put(false, new signals.CachedSignal("sig", System.currentTimeMillis() + 60000));
        run(cache, new Object(), request(), 7);
        assertEquals(List.of("sig"), got);
        assertTrue(cache.pendingByCookieState.isEmpty());
    }

    @Test
    @Config(shadows = ThirdPartyCookies.class)
    public void signalCacheQueuesExpiredOrMissingByCookieState() {
        signals.SignalCache cache = new signals.SignalCache();
        // This signal expired one millisecond ago, so it is treated like a missing one.
        cache.cachedByCookieState.put(false, new signals.CachedSignal("old", System.currentTimeMillis() - 1));
        Pair a = request(), b = request(), c = request();
        run(cache, new Object(), a, 7);
        run(cache, new Object(), b, 7);
        // With the shadow active, a WebView reads as accepting cookies, which files this request
        // under true.
        run(cache, new WebView(ctx), c, 7);
        assertTrue(got.isEmpty());
        // Waiting requests are grouped by cookie state and kept in arrival order, and none of them
        // got an answer.
        assertEquals(Map.of(false, List.of(a, b), true, List.of(c)), cache.pendingByCookieState);
    }

    @Test
    @Config(shadows = ThirdPartyCookies.class)
    public void queryInfoCarriesBundleAndCookieState() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Kind 8 turns the bundle into JSON text and adds the cookie state read from the WebView.
        run(new signals.SignalRequester(ctx, new WebView(ctx)), bundle, (queryinfo.QueryInfoCallback) got::add, 8);
        JSONObject info = new JSONObject(got.get(0));
        assertEquals("v", info.getString("k"));
        assertTrue(info.getBoolean("accept_3p_cookie"));
    }

    ub0 tracker(String action, Pair... pairs) {
        ub0 t = new ub0();
        t.ʺ.put("a", "1");
        // own keeps the map held before the run, and the check below shows the run leaves that map
        // unchanged while t.ʺ gets the merged result.
        Map<String, String> own = t.ʺ;
        new TaskDispatcher(t, action, pairs).run();
        assertEquals(Map.of("a", "1"), own);
        return t;
    }

    @Test
    public void trackerGetsParamsActionAndPairs() {
        // The result keeps the existing entry, adds the action under "action", then adds each
        // pair.
        assertEquals(Map.of("a", "1", "action", "click", "b", "2"), tracker("click", Pair.create("b", "2")).ʺ);
    }

    @Test
    public void trackerSkipsEmptyPairsAndLetsPairOverrideAction() {
        // Pairs with an empty or null key or value are skipped, and a later pair named action
        // replaces the action given.
        assertEquals(Map.of("a", "1", "action", "over"), tracker("click", Pair.create("", "x"), Pair.create("c", ""),
                Pair.create(null, "y"), Pair.create("d", null), Pair.create("action", "over")).ʺ);
        // An empty action adds no "action" entry.
        assertEquals(Map.of("a", "1"), tracker("").ʺ);
    }
}
