package provision;

/** Supplies an instance on demand. */
public interface InstanceProvider {
    /**
     * May return null; CachingProvider caches a null answer like any other.
     */
    Object get();
}
