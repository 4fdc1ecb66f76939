package analytics;

/** Identifies the app a call is made for. */
public final class AppMetadata {
    public final String packageName;
    public final String gmpAppId;

    public AppMetadata(String packageName, String gmpAppId) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
    }
}
