/*
 * A CaptureSessionFactory that only stores five untyped references, fixed at construction; it adds
 * no methods, and the interface it implements declares none.
 */
package graph;

public final class ExtensionSessionFactory implements CaptureSessionFactory {
    public final Object threads;
    public final Object config;
    public final Object processor;
    public final Object extensionSupport;
    public final Object errorHandler;

    public ExtensionSessionFactory(Object threads, Object config, Object processor, Object extensionSupport, Object errorHandler) {
        this.threads = threads;
        this.config = config;
        this.processor = processor;
        this.extensionSupport = extensionSupport;
        this.errorHandler = errorHandler;
    }
}
