/*
 * Pairs a name with a value of any type; the engine keys stored properties by that name.
 */
package analytics;

public final class UserProperty {
    public final String name;
    private final Object value;

    public UserProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
