/*
 * The first setResult or setFailure wins and returns true. Every later call returns false and
 * changes nothing.
 */
package tasks;

/** A result or a failure, set once. */
public final class CompletionSource {
    private boolean complete;
    public Object result;
    public Exception failure;

    public boolean setResult(Object result) {
        return complete(result, null);
    }

    public boolean setFailure(Exception failure) {
        return complete(null, failure);
    }

    /**
     * Synchronized so that two racing setters cannot both complete. For example, after
     * setResult(a), a call to setFailure(e) returns false and failure stays null.
     */
    private synchronized boolean complete(Object result, Exception failure) {
        if (complete) return false;
        complete = true;
        this.result = result;
        this.failure = failure;
        return true;
    }
}
