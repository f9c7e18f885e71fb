/*
 * Holds the metadata, config, counter and graph provider it is given, plus a StateHolder from the
 * flows package that each instance creates for itself.
 */
package streams;

import flows.StateHolder;

public final class GraphProcessor {
    public final StateHolder state = new StateHolder();
    public final Object metadata;
    public final Object config;
    public final Object counter;
    public final Object graphProvider;

    public GraphProcessor(Object metadata, Object config, Object counter, Object graphProvider) {
        this.metadata = metadata;
        this.config = config;
        this.counter = counter;
        this.graphProvider = graphProvider;
    }
}
