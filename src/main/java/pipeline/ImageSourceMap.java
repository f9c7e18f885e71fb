/*
 * Holds the image sources, stream graph and scope it is given, fixed at construction, with no
 * behaviour.
 */
package pipeline;

public final class ImageSourceMap {
    public final Object imageSources;
    public final Object streamGraph;
    public final Object scope;

    public ImageSourceMap(Object imageSources, Object streamGraph, Object scope) {
        this.imageSources = imageSources;
        this.streamGraph = streamGraph;
        this.scope = scope;
    }
}
