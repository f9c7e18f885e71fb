/*
 * Gathers seventeen untyped references into public final fields named after its constructor
 * parameters. The class defines no methods, so it only carries values that other code reads.
 */
package graph;

public final class GraphSession {
    public final Object scope;
    public final Object threads;
    public final Object errorHandler;
    public final Object config;
    public final Object streamGraph;
    public final Object controllerState;
    public final Object controller;
    public final Object sessionFactory;
    public final Object sessionBuilder;
    public final Object surfaceTracker;
    public final Object cameraErrors;
    public final Object deviceManager;
    public final Object backend;
    public final Object graphId;
    public final Object registry;
    public final Object processor;
    public final Object restrictions;

    /**
     * Parameters are assigned by position with no checks. Every one is Object, so swapping two
     * arguments still compiles; callers must match this exact order. Null arguments leave null
     * fields.
     */
    public GraphSession(Object scope, Object threads, Object errorHandler, Object config, Object streamGraph, Object controllerState, Object controller, Object sessionFactory, Object sessionBuilder, Object surfaceTracker, Object cameraErrors, Object deviceManager, Object backend, Object graphId, Object registry, Object processor, Object restrictions) {
        this.scope = scope;
        this.threads = threads;
        this.errorHandler = errorHandler;
        this.config = config;
        this.streamGraph = streamGraph;
        this.controllerState = controllerState;
        this.controller = controller;
        this.sessionFactory = sessionFactory;
        this.sessionBuilder = sessionBuilder;
        this.surfaceTracker = surfaceTracker;
        this.cameraErrors = cameraErrors;
        this.deviceManager = deviceManager;
        this.backend = backend;
        this.graphId = graphId;
        this.registry = registry;
        this.processor = processor;
        this.restrictions = restrictions;
    }
}
