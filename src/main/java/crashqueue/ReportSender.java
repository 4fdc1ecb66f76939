/*
 * sendReport hands a report to the server on the calling thread and completes the given
 * CompletionSource with the report or with the exception. failuresInRow counts failures since the
 * last success, and retryStep exposes that count.
 */
package crashqueue;

import crashreports.CrashReport;
import crashserver.CrashReportServer;
import tasks.CompletionSource;

/** Sends crash reports to the server; each failed send in a row adds a backoff step. */
public class ReportSender {
    public final ReportCounters counters = new ReportCounters();
    public final double ratePerMinute;
    public final double backoffBase;
    private final CrashReportServer server;
    private int failuresInRow;

    public ReportSender(CrashReportServer server, double ratePerMinute, double backoffBase) {
        this.server = server;
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = backoffBase;
    }

    public void sendReport(CrashReport report, CompletionSource source) {
        try {
            server.accept(report);
            // Reset only on success. For example, fail, fail, success leaves retryStep at 0, while
            // three failures in a row leave it at 3.
            failuresInRow = 0;
            source.setResult(report);
        } catch (Exception e) {
            // Only Exceptions are caught, so an Error thrown by the server escapes and leaves the
            // count unchanged.
            failuresInRow++;
            source.setFailure(e);
        }
    }

    public int retryStep() {
        return failuresInRow;
    }
}
