/*
 * Robolectric tests for three groups of dispatcher jobs. Kinds 10 and 11 add a LifecycleCallback
 * to a fragment host and replay the lifecycle calls the host has already passed. Kind 12 runs a
 * named action with JSON arguments through a list of handlers. Kind 13 updates consent state, then
 * loads and preloads a consent form on the main handler. Log checks read the UserMessagingPlatform
 * tag.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import consentinfo.ConsentInfoListener;
import consentstate.ConsentState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import lifecycle.FragmentLifecycleHost;
import lifecycle.SupportFragmentLifecycleHost;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import privacy.PrivacyRequirement;
import ump.*;

@RunWith(RobolectricTestRunner.class)
public class LifecycleConsentJobsTest {
    private static final String UMP = "UserMessagingPlatform";

    private static boolean logged(String prefix) {
        return ShadowLog.getLogsForTag(UMP).stream().anyMatch(l -> l.msg.startsWith(prefix));
    }

    private static LifecycleCallback recorder(List<Object> calls) {
        // Records the saved bundle given to onCreate and a word for each later call, in order.
        return new LifecycleCallback(null) {
            @Override public void onCreate(Bundle saved) { calls.add(saved); }
            @Override public void onStart() { calls.add("start"); }
            @Override public void onResume() { calls.add("resume"); }
            @Override public void onStop() { calls.add("stop"); }
        };
    }

    @Test
    public void replaysCallbacksUpToHostState() {
        Bundle saved = new Bundle(), mine = new Bundle();
        saved.putBundle("k", mine);
        FragmentLifecycleHost host = new FragmentLifecycleHost();
        // State 3 replays create with the bundle stored under the key, then start and resume.
        host.lifecycleState = 3;
        host.savedState = saved;
        List<Object> calls = new ArrayList<>();
        new TaskDispatcher(recorder(calls), "k", host, 10, 0).run();
        assertEquals(Arrays.asList(mine, "start", "resume"), calls);

        SupportFragmentLifecycleHost support = new SupportFragmentLifecycleHost();
        // State 4 adds stop, and because no saved state was set, onCreate gets null.
        support.lifecycleState = 4;
        calls.clear();
        new TaskDispatcher(recorder(calls), "k", support, 11, 0).run();
        assertEquals(Arrays.asList(null, "start", "resume", "stop"), calls);

        // State 0 replays nothing.
        support.lifecycleState = 0;
        calls.clear();
        new TaskDispatcher(recorder(calls), "k", support, 11, 0).run();
        assertTrue(calls.isEmpty());
    }

    /** result null: the handler throws. */
    private static ActionHandler handler(List<String> asked, Boolean result) {
        return new ActionHandler() {
            // Handlers run on their own thread, so the job must wait for each answer before asking
            // the next for the checks that follow run() to hold.
            public Executor executor() { return r -> new Thread(r).start(); }
            public boolean handle(String action, JSONObject args) {
                // Records the lower-cased name plus the n argument, which is 0 when absent.
                asked.add(action + args.optInt("n"));
                if (result == null) throw new IllegalStateException("boom");
                return result;
            }
        };
    }

    private static void runAction(String name, String args, List<String> asked) {
        // The first handler throws, the second declines and the third handles, so the fourth must
        // never be asked.
        ActionHandler[] handlers = {handler(asked, null), handler(asked, false), handler(asked, true), handler(asked, true)};
        new TaskDispatcher(name, args, handlers, 12, 0).run();
    }

    @Test
    public void asksHandlersInOrderUntilOneHandlesAction() {
        List<String> asked = new ArrayList<>();
        runAction("Dismiss", "{\"n\":7}", asked);
        // There are three asks, stopping at the first true. The throw is logged and the next
        // handler is still tried.
        assertEquals(Arrays.asList("dismiss7", "dismiss7", "dismiss7"), asked);
        assertTrue(logged("Failed to run Action[dismiss]"));

        // Action names are lower-cased the same way on a device in any locale.
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        try {
            asked.clear();
            runAction("DISMISS", "{}", asked);
        } finally {
            java.util.Locale.setDefault(locale);
        }
        assertEquals(Arrays.asList("dismiss0", "dismiss0", "dismiss0"), asked);
    }

    @Test
    public void badArgsOrEmptyNameRunNoHandler() {
        List<String> asked = new ArrayList<>();
        // Arguments that do not parse stop the action before any handler runs, and so does an
        // empty name.
        runAction("load", "{oops", asked);
        runAction("", "{}", asked);
        assertTrue(asked.isEmpty());
        assertTrue(logged("Action[load]: failed to parse args: {oops"));
        assertTrue(logged("Error on action: empty action name"));
    }

    private static LoadedForm update(PrivacyRequirement requirement, FormResources resources, AtomicInteger callbacks) {
        Context app = RuntimeEnvironment.getApplication(), ctx = new ContextWrapper(app);
        // Kind 1 providers hand back the value given, and the executor runs each task inline.
        FormModule module = new FormModule(new IndexedProvider(1, ctx), new IndexedProvider(1, MainThread.handler),
                new IndexedProvider(1, (Executor) Runnable::run), new IndexedProvider(1, "consent"),
                new IndexedProvider(1, new android.webkit.WebView(ctx)));
        FormLoader loader = new FormLoader(new FormComponentFactory(module));
        // Presets the resources, and passing null makes the form load fail.
        loader.resources.set(resources);
        ConsentInfoListener listener = callbacks::incrementAndGet;
        // Kind 13 runs the listener and posts the form load to the main handler.
        new TaskDispatcher(new ConsentCoordinator(MainThread.handler, loader), listener, new ConsentState(requirement), 13, 0).run();
        // Nothing is built until the main looper runs.
        assertNull(loader.form);
        ShadowLooper.idleMainLooper();
        return loader.form;
    }

    @Test
    public void preloadsRequiredFormAfterCallback() {
        AtomicInteger callbacks = new AtomicInteger();
        FormResources resources = new FormResources();
        LoadedForm form = update(PrivacyRequirement.REQUIRED, resources, callbacks);
        assertEquals(1, callbacks.get());
        assertTrue(form.preloaded);
        assertSame(resources, form.resources);
        // The form keeps the application context, not the wrapper it was built with.
        assertSame(RuntimeEnvironment.getApplication(), form.appContext);
        // The renderer reaches the form through a provider that resolves to this same form,
        // closing the loop between them.
        assertSame(form, form.binder.renderer.form.get());
    }

    @Test
    public void missingResourcesOrNoRequirementOnlyRunCallback() {
        AtomicInteger callbacks = new AtomicInteger();
        // Without resources no form is made and the failure is logged, and with no requirement no
        // form is loaded.
        assertNull(update(PrivacyRequirement.REQUIRED, null, callbacks));
        assertTrue(logged("Failed to load and cache a form due to null consent form resources."));
        assertNull(update(PrivacyRequirement.NOT_REQUIRED, new FormResources(), callbacks));
        // The listener still ran once for each update.
        assertEquals(2, callbacks.get());
    }
}
