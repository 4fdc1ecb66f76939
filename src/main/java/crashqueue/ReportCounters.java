/*
 * Holds one AtomicInteger, droppedCount, which starts at zero and can be incremented from any
 * thread.
 */
package crashqueue;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReportCounters {
    public final AtomicInteger droppedCount = new AtomicInteger();
}
