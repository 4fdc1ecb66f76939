package analytics;

/** A user property set for an app under conditions kept with it. */
public final class ConditionalProperty {
    public final UserProperty property;

    public ConditionalProperty(UserProperty property) {
        this.property = property;
    }
}
