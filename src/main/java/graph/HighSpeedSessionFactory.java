/*
 * A CaptureSessionFactory holding two untyped references, fixed at construction, and no methods.
 */
package graph;

public final class HighSpeedSessionFactory implements CaptureSessionFactory {
    public final Object processor;
    public final Object threads;

    public HighSpeedSessionFactory(Object processor, Object threads) {
        this.processor = processor;
        this.threads = threads;
    }
}
