/*
 * Holds the five values a graph session is built from (threads, config, processor, device manager,
 * error handler), all fixed at construction; it has no behaviour.
 */
package pipe;

public final class GraphSessionBuilder {
    public final Object threads;
    public final Object config;
    public final Object processor;
    public final Object deviceManager;
    public final Object errorHandler;

    public GraphSessionBuilder(Object threads, Object config, Object processor, Object deviceManager, Object errorHandler) {
        this.threads = threads;
        this.config = config;
        this.processor = processor;
        this.deviceManager = deviceManager;
        this.errorHandler = errorHandler;
    }
}
