package app.bridge;

/**
 * A graph's bound values (id, config, stream graph, processor, controller state, registry). A
 * use-case scope reuses it: id holds the Context, config a ThreadConfig, graph the PipeHandle,
 * state the CameraStateRegistry, registry the StateRegistry and processor a LinkedCallback.
 */
public final class GraphConfigHolder {
    /**
     * Every field starts null, and nothing here records which role the holder plays.
     */
    public Object id;
    public Object config;
    public Object graph;
    public Object processor;
    public Object state;
    public Object registry;
}
