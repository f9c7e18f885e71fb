/*
 * One-method interface whose close may throw any checked Exception.
 */
package capture;

public interface CloseableResource {
    void close() throws Exception;
}
