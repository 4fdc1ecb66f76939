/*
 * Tasks queue on a single-thread executor whose factory records the thread it creates, so
 * checkOnWorkerThread can compare the caller's thread with it.
 */
package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The analytics worker thread: tasks run there one at a time, in order. */
public final class WorkerScheduler {
    /**
     * Volatile so that other threads see the factory's write. It stays null until the first
     * submit, and until then checkOnWorkerThread throws for every caller.
     */
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        worker = new Thread(r, "Measurement Worker");
        // A daemon thread does not keep the JVM alive on its own.
        worker.setDaemon(true);
        return worker;
    });

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) throw new IllegalStateException("Call expected from worker thread");
    }
}
