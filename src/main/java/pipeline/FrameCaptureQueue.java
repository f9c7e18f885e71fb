/*
 * Holds the image sources, stream graph and scope it is given, all fixed at construction; it has
 * no behaviour.
 */
package pipeline;

public final class FrameCaptureQueue {
    public final Object imageSources;
    public final Object streamGraph;
    public final Object scope;

    public FrameCaptureQueue(Object imageSources, Object streamGraph, Object scope) {
        this.imageSources = imageSources;
        this.streamGraph = streamGraph;
        this.scope = scope;
    }
}
