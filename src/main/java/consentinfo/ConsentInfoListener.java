package consentinfo;

/** Told when the consent info has been updated. */
public interface ConsentInfoListener {
    void onConsentInfoUpdateSuccess();
}
