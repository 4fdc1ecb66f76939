/*
 * Returns a non-null argument unchanged; null throws NullPointerException("null reference").
 */
package checks;

public final class Checks {
    public static <T> T ensureNotNull(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }
}
