/*
 * Robolectric tests for TaskDispatcher jobs 0 to 3 and for the constructors that take work and
 * crash-report arguments. Kinds 0 and 1 deliver a Typeface, kind 2 hands a value to a consumer,
 * and kind 3 runs a Callable and posts its result through a Handler. Work is started once per
 * token id. A crash report is sent after a delay, and failures are recorded on the
 * CompletionSource.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import callbacks.ResultConsumer;
import common.ValueTriple;
import crashqueue.ReportSender;
import crashreports.CrashReport;
import crashserver.CrashReportServer;
import support.Bridge;
import tasks.CompletionSource;
import work.WorkProcessor;
import work.WorkToken;

@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    private final List<Object> received = new ArrayList<>();

    @Test
    public void typefaceIsAppliedOnlyWhileAwaited() {
        TextHelper helper = new TextHelper(new TextView(RuntimeEnvironment.getApplication()));
        helper.asyncFontPending = true;
        // The helper is reached through a WeakReference and takes the font only while
        // asyncFontPending is true.
        new TaskDispatcher(new WeakReference<>(helper), Typeface.MONOSPACE, null, 0, 0).run();
        assertSame(Typeface.MONOSPACE, helper.fontTypeface);
        assertSame(Typeface.MONOSPACE, helper.textView.getTypeface());

        helper.asyncFontPending = false;
        new TaskDispatcher(new WeakReference<>(helper), Typeface.SERIF, null, 0, 0).run();
        // A cleared reference is skipped without error, and neither of these runs changes the
        // font.
        new TaskDispatcher(new WeakReference<>(null), Typeface.SERIF, null, 0, 0).run();
        assertSame(Typeface.MONOSPACE, helper.fontTypeface);
    }

    @Test
    public void typefaceReachesTheBridgeListener() {
        Bridge bridge = new Bridge();
        // With no listener set, this first typeface is dropped.
        new TaskDispatcher(bridge, Typeface.SERIF, null, 1, 0).run();
        bridge.listener = (TypefaceListener) received::add;
        new TaskDispatcher(bridge, Typeface.SERIF, null, 1, 0).run();
        assertEquals(List.of(Typeface.SERIF), received);
    }

    @Test
    public void consumerGetsTheValue() {
        new TaskDispatcher((ResultConsumer) received::add, "value", null, 2, 0).run();
        assertEquals(List.of("value"), received);
    }

    @Test
    public void callableResultIsPostedToTheConsumer() {
        Handler main = new Handler(Looper.getMainLooper());
        // Each Callable runs at once, and its result, or null when it throws, is posted to the
        // main looper for the consumer.
        new TaskDispatcher((Callable<Object>) () -> "done", (ResultConsumer) received::add, main, 3, 0).run();
        new TaskDispatcher((Callable<Object>) () -> { throw new Exception(); }, (ResultConsumer) received::add, main, 3, 0).run();
        // Nothing arrives until the main looper runs its queue.
        assertTrue(received.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Arrays.asList("done", null), received);
    }

    @Test
    public void workStartsOncePerToken() {
        WorkProcessor processor = new WorkProcessor();
        ValueTriple extras = new ValueTriple("a", null, null);
        new TaskDispatcher(processor, new WorkToken("sync"), extras).run();
        // A second start for the same id keeps the first extras.
        new TaskDispatcher(processor, new WorkToken("sync"), new ValueTriple("b", null, null)).run();
        assertEquals(1, processor.started.size());
        assertSame(extras, processor.started.get("sync"));
    }

    @Test
    public void crashReportIsSentThenTheThreadBacksOff() {
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        CrashReportServer server = new CrashReportServer();
        ReportSender sender = new ReportSender(server, 600, 2);
        // Sets a non-zero dropped count, which a successful send must reset.
        sender.counters.droppedCount.set(3);
        CrashReport report = new CrashReport("r1");
        CompletionSource source = new CompletionSource();
        long start = System.nanoTime();
        new TaskDispatcher(sender, report, source).run();
        // The send waits first: at least 100 ms passes, matching the 0.10 s in the log line.
        assertTrue(System.nanoTime() - start >= 100_000_000);
        assertEquals(List.of(report), server.received);
        // The CompletionSource gets the report itself as its result.
        assertSame(report, source.result);
        assertEquals(0, sender.counters.droppedCount.get());
        assertEquals("Delay for: 0.10 s for report: r1", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
    }

    @Test
    public void failedSendsBackOffFurther() {
        CrashReportServer server = new CrashReportServer();
        server.down = true;
        ReportSender sender = new ReportSender(server, 600, 2);
        CompletionSource source = new CompletionSource();
        // The fourth argument is 99, and with the server down the send fails.
        new TaskDispatcher(sender, new CrashReport("r2"), source, 99).run();
        assertTrue(source.failure instanceof java.io.IOException);
        // One failed send moves the retry step to 1, and no result is set.
        assertEquals(1, sender.retryStep());
        assertNull(source.result);
    }
}
