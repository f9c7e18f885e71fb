/*
 * Groups four untyped references in public final fields set by the constructor, with no checks and
 * no behavior of its own.
 */
package control;

public final class StateControl {
    public final Object metadata;
    public final Object flashControl;
    public final Object threads;
    public final Object requestListener;

    public StateControl(Object metadata, Object flashControl, Object threads, Object requestListener) {
        this.metadata = metadata;
        this.flashControl = flashControl;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
