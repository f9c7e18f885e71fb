/*
 * A CaptureSessionFactory that stores three untyped references in final fields set by the
 * constructor; it declares no methods.
 */
package graph;

public final class OutputConfigSessionFactory implements CaptureSessionFactory {
    public final Object threads;
    public final Object config;
    public final Object processor;

    public OutputConfigSessionFactory(Object threads, Object config, Object processor) {
        this.threads = threads;
        this.config = config;
        this.processor = processor;
    }
}
