/*
 * Holds the zoom compat, threads and request listener objects it is given, fixed at construction,
 * with no behaviour.
 */
package state;

public final class ZoomState {
    public final Object zoomCompat;
    public final Object threads;
    public final Object requestListener;

    public ZoomState(Object zoomCompat, Object threads, Object requestListener) {
        this.zoomCompat = zoomCompat;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
