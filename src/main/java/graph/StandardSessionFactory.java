/*
 * A CaptureSessionFactory holding three untyped references plus an int variant, all final and set
 * by the constructor; the class itself never reads variant.
 */
package graph;

public final class StandardSessionFactory implements CaptureSessionFactory {
    public final Object threads;
    public final Object processor;
    public final Object config;
    public final int variant;

    public StandardSessionFactory(Object threads, Object processor, Object config, int variant) {
        this.threads = threads;
        this.processor = processor;
        this.config = config;
        this.variant = variant;
    }
}
