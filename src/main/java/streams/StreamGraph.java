/*
 * Holds six objects fixed at construction: threads, graph id, config, listener hub, listeners and
 * device manager. All are typed Object, so arguments must follow the declared order.
 */
package streams;

public final class StreamGraph {
    public final Object threads;
    public final Object graphId;
    public final Object config;
    public final Object listenerHub;
    public final Object listeners;
    public final Object deviceManager;

    public StreamGraph(Object threads, Object graphId, Object config, Object listenerHub, Object listeners, Object deviceManager) {
        this.threads = threads;
        this.graphId = graphId;
        this.config = config;
        this.listenerHub = listenerHub;
        this.listeners = listeners;
        this.deviceManager = deviceManager;
    }
}
