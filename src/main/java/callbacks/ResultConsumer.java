/*
 * Callback taking one result of any type.
 */
package callbacks;

public interface ResultConsumer {
    void accept(Object value);
}
