/*
 * Robolectric tests for the app instance id jobs. Kind 19 writes the id into an AtomicReference
 * and wakes a thread waiting on it. Kind 20 hands the id to a receiver in a Bundle under "r", and
 * kind 21 logs and then finishes a job. The shared preferences file analytics_client holds the
 * stored id and the analytics_storage grant that each client reads. When storage is denied, both
 * id jobs clear the cached and stored id.
 */
package app.dispatch;

import static org.junit.Assert.*;

import analytics.*;
import android.app.job.JobParameters;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import com.google.android.gms.internal.measurement.a0_2;
import java.util.concurrent.atomic.AtomicReference;
import jobs.JobServiceHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsClientJobsTest {
    private final AppMetadata meta = new AppMetadata("tm.app.worldClock", "1:app");
    /**
     * Every call throws RemoteException, as a service that has gone away does.
     */
    private final AnalyticsService failing = m -> { throw new RemoteException("gone"); };

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("analytics_client", 0);
    }

    private static String stored() {
        return prefs().getString("app_instance_id", null);
    }

    // A client whose cached and stored ids are "old", with analytics storage granted or denied.
    private static ServiceClient client(AnalyticsService service, boolean granted) {
        prefs().edit().putString("app_instance_id", "old").putBoolean("analytics_storage", granted).commit();
        ServiceClient c = new ServiceClient(RuntimeEnvironment.getApplication(), service);
        // Seeds the in-memory cache as well, so a job that clears or replaces the id shows in both
        // places.
        c.identity().setCachedAppInstanceId("old");
        return c;
    }

    private static long logs(int type, String prefix) {
        // Counts the lines under the FA tag that have the given level and prefix.
        return ShadowLog.getLogsForTag("FA").stream().filter(l -> l.type == type && l.msg.startsWith(prefix)).count();
    }

    // Runs kind 19 on another thread while this one waits on the reference, as a caller does.
    private Object j19(ServiceClient c) throws Exception {
        // Starting from "prev" lets a test tell a job that left the reference alone from one that
        // wrote null.
        AtomicReference<Object> ref = new AtomicReference<>("prev");
        // The lock is held before the thread starts, so the job's notify cannot run before wait is
        // entered.
        synchronized (ref) {
            new Thread(new TaskDispatcher(ref, meta, c, 19, 0)).start();
            long start = System.nanoTime();
            ref.wait(10_000);
            // Returning well before the ten-second timeout means the job notified, rather than the
            // wait running out.
            assertTrue("waiter not woken", System.nanoTime() - start < 9_000_000_000L);
        }
        return ref.get();
    }

    private String j20(ServiceClient c) {
        Bundle[] got = new Bundle[1];
        // Kind 20 passes its Bundle to the receiver, and only the "r" entry is read back.
        new TaskDispatcher(meta, (a0_2) b -> got[0] = b, c, 20, 0).run();
        return got[0].getString("r");
    }

    @Test
    public void j19GrantedSetsReferenceCacheAndStore() throws Exception {
        AnalyticsServiceImpl service = new AnalyticsServiceImpl(new AnalyticsEngine(new AnalyticsRuntime(new WorkerScheduler(), new AnalyticsLogger())));
        ServiceClient c = client(service, true);
        Object id = j19(c);
        assertEquals(service.getAppInstanceId(meta), id);
        // The id from the service is 32 characters long.
        assertEquals(32, ((String) id).length());
        assertEquals(id, c.identity().cachedAppInstanceId);
        assertEquals(id, stored());
    }

    @Test
    public void j19DeniedClearsAndErrorsKeepReferenceButWakeWaiter() throws Exception {
        ServiceClient denied = client(m -> "id", false);
        // Denied storage writes null into the reference and clears the cached and stored ids.
        assertNull(j19(denied));
        assertNull(denied.identity().cachedAppInstanceId);
        assertNull(stored());
        // With no service, or a failing one, the reference keeps "prev" yet the waiter is still
        // woken.
        assertEquals("prev", j19(client(null, true)));
        assertEquals("prev", j19(client(failing, true)));
        // Two error lines with this prefix are logged across the three cases.
        assertEquals(2, logs(Log.ERROR, "Failed to get app instance id"));
    }

    @Test
    public void j20SendsIdToReceiver() {
        ServiceClient c = client(m -> "id-1", true);
        assertEquals("id-1", j20(c));
        assertEquals("id-1", c.identity().cachedAppInstanceId);
        assertEquals("id-1", stored());
    }

    @Test
    public void j20AnswersNullWhenDeniedNoServiceNullIdOrRemoteError() {
        ServiceClient denied = client(m -> "id", false);
        assertNull(j20(denied));
        assertNull(denied.identity().cachedAppInstanceId);
        assertNull(stored());
        assertNull(j20(client(null, true)));
        ServiceClient nullId = client(m -> null, true);
        // A null id is sent as null but leaves the stored and cached "old" in place.
        assertNull(j20(nullId));
        assertEquals("old", stored());
        assertEquals("old", nullId.identity().cachedAppInstanceId);
        assertNull(j20(client(failing, true)));
        assertEquals(2, logs(Log.ERROR, "Failed to get app instance id"));
    }

    @Test
    public void j21LogsThenFinishesJob() {
        // The parameters are read from an empty parcel, and only their identity is checked.
        JobParameters params = JobParameters.CREATOR.createFromParcel(Parcel.obtain());
        Object[] got = new Object[2];
        String line = "AppMeasurementJobService processed last upload request.";
        // The finish callback notes the parameters and how many matching log lines exist at that
        // moment, so a count of 1 shows the line was logged before finishing.
        new TaskDispatcher(new JobServiceHelper(p -> { got[0] = p; got[1] = logs(Log.VERBOSE, line); }),
                new AnalyticsLogger(), params, 21, 0).run();
        assertSame(params, got[0]);
        assertEquals(1L, got[1]);
    }
}
