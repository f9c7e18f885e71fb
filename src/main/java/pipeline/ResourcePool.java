/*
 * Wraps one shared object, fixed at construction, with no behaviour.
 */
package pipeline;

public final class ResourcePool {
    public final Object shared;

    public ResourcePool(Object shared) {
        this.shared = shared;
    }
}
