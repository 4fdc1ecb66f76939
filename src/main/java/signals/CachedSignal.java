/*
 * Pairs a signal string with an expiry time in milliseconds; neither changes after construction.
 */
package signals;

public final class CachedSignal {
    public final String signal;
    public final long expiresAtMs;

    public CachedSignal(String signal, long expiresAtMs) {
        this.signal = signal;
        this.expiresAtMs = expiresAtMs;
    }
}
