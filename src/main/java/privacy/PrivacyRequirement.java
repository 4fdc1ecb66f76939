package privacy;

/** Whether a privacy form has to be shown. */
public enum PrivacyRequirement {
    REQUIRED,
    NOT_REQUIRED
}
