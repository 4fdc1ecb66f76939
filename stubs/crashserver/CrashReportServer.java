// Stand-in for the crash-report server (not available here): keeps the reports it accepts, or refuses them while down.
package crashserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import crashreports.CrashReport;

public class CrashReportServer {
    public final List<CrashReport> received = new ArrayList<>();
    public boolean down;

    public synchronized void accept(CrashReport report) throws IOException {
        if (down) throw new IOException("Crash report server unavailable");
        received.add(report);
    }
}
