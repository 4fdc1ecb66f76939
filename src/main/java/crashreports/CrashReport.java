/*
 * A crash report identified by an id string that is fixed at construction.
 */
package crashreports;

public final class CrashReport {
    public final String reportId;

    public CrashReport(String reportId) {
        this.reportId = reportId;
    }
}
