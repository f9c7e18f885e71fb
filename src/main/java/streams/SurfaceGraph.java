/*
 * Holds a stream graph, metadata, surface registry and listener hub, all typed Object and fixed at
 * construction; it has no behaviour.
 */
package streams;

public final class SurfaceGraph {
    public final Object streamGraph;
    public final Object metadata;
    public final Object surfaceRegistry;
    public final Object listenerHub;

    public SurfaceGraph(Object streamGraph, Object metadata, Object surfaceRegistry, Object listenerHub) {
        this.streamGraph = streamGraph;
        this.metadata = metadata;
        this.surfaceRegistry = surfaceRegistry;
        this.listenerHub = listenerHub;
    }
}
