/*
 * Holds properties, threads and a request listener in final untyped fields, stored as passed
 * without checks.
 */
package adapters;

public final class FocusHelper {
    public final Object properties;
    public final Object threads;
    public final Object requestListener;

    public FocusHelper(Object properties, Object threads, Object requestListener) {
        this.properties = properties;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
