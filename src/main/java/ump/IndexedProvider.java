package ump;

import android.content.Context;

/** Kind 0: the application context of a context provider's context; kind 1: the value given. */
public final class IndexedProvider implements ValueProvider {
    private final int kind;
    private final Object value;

    public IndexedProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        if (kind == 0) return ((Context) ((ValueProvider) value).get()).getApplicationContext();
        return value;
    }
}
