package provision;

/** Asks its provider once and answers the same value (null included) from then on. */
public final class CachingProvider implements InstanceProvider {
    public final InstanceProvider provider;
    public boolean done;
    public Object value;

    public CachingProvider(InstanceProvider provider) {
        this.provider = provider;
    }

    public static InstanceProvider wrap(InstanceProvider provider) {
        return new CachingProvider(provider);
    }

    @Override
    public synchronized Object get() {
        // done, not a null value, marks the answer as cached. If the provider throws, done stays
        // false and the next call asks again.
        if (!done) {
            value = provider.get();
            done = true;
        }
        return value;
    }
}
