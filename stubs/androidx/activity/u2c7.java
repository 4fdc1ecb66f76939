// Stand-in for androidx.activity's multi-purpose Runnable (outside code, not available here): kind 23 calls a consent info listener's success callback.
package androidx.activity;

public final class u2c7 implements Runnable {
    private final Object target;

    /** Only kind 23 (the listener's success callback) is used here. */
    public u2c7(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((consentinfo.ConsentInfoListener) target).onConsentInfoUpdateSuccess();
    }
}
