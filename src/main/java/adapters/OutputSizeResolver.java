/*
 * Holds a map and output sizes as untyped final fields, set at construction.
 */
package adapters;

public final class OutputSizeResolver {
    public final Object map;
    public final Object outputSizes;

    public OutputSizeResolver(Object map, Object outputSizes) {
        this.map = map;
        this.outputSizes = outputSizes;
    }
}
