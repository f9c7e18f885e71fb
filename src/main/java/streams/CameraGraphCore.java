/*
 * Holds sixteen objects in final fields that the constructor sets once, and has no behaviour. The
 * constructor stores each argument in the field of the same name, in parameter order. Every
 * parameter is typed Object, so the compiler cannot catch two swapped arguments, and callers must
 * keep exactly that order. The streamGraph and sameStreamGraph fields are separate and are filled
 * from separate arguments.
 */
package streams;

public final class CameraGraphCore {
    public final Object config;
    public final Object metadata;
    public final Object streamGraph;
    public final Object sameStreamGraph;
    public final Object processor;
    public final Object controllerState;
    public final Object graph;
    public final Object frameDistributor;
    public final Object frameCounter;
    public final Object streamRegistry;
    public final Object graphId;
    public final Object captureQueue;
    public final Object imageSourceMap;
    public final Object imageSources;
    public final Object scope;
    public final Object surfaceGraph;

    public CameraGraphCore(Object config, Object metadata, Object streamGraph, Object sameStreamGraph, Object processor, Object controllerState, Object graph, Object frameDistributor, Object frameCounter, Object streamRegistry, Object graphId, Object captureQueue, Object imageSourceMap, Object imageSources, Object scope, Object surfaceGraph) {
        this.config = config;
        this.metadata = metadata;
        this.streamGraph = streamGraph;
        this.sameStreamGraph = sameStreamGraph;
        this.processor = processor;
        this.controllerState = controllerState;
        this.graph = graph;
        this.frameDistributor = frameDistributor;
        this.frameCounter = frameCounter;
        this.streamRegistry = streamRegistry;
        this.graphId = graphId;
        this.captureQueue = captureQueue;
        this.imageSourceMap = imageSourceMap;
        this.imageSources = imageSources;
        this.scope = scope;
        this.surfaceGraph = surfaceGraph;
    }
}
