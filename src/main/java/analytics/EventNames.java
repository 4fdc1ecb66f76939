package analytics;

/** Internal event names and their public names, at matching places. */
public final class EventNames {
    public static final String[] internalNames = {"_cmp"};
    public static final String[] publicNames = {"campaign_details"};
}
