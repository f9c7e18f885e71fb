/*
 * Holds one untyped reference in a final field set by the constructor.
 */
package options;

public final class OutputSizes {
    public final Object metadata;

    public OutputSizes(Object metadata) {
        this.metadata = metadata;
    }
}
