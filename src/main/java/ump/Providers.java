package ump;

public final class Providers {
    private Providers() {}

    /** Asks the provider once, on the first get(), and returns that value ever after. */
    public static ValueProvider memoize(ValueProvider provider) {
        return new ValueProvider() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = provider.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
