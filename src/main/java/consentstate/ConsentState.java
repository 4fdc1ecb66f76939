package consentstate;

import privacy.PrivacyRequirement;

/** The consent state as last updated. */
public final class ConsentState {
    public final PrivacyRequirement requirement;

    public ConsentState(PrivacyRequirement requirement) {
        this.requirement = requirement;
    }
}
