package ump;

/** Forwards to a delegate set after construction, which closes a provider cycle. */
public final class DelegatingProvider implements ValueProvider {
    public ValueProvider delegate;

    @Override
    public Object get() {
        return delegate.get();
    }
}
