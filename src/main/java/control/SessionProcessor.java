/*
 * Holds nine untyped references, each stored in a public final field of the same name. The class
 * adds no behavior of its own, so these values are only carried for code that holds an instance.
 */
package control;

public final class SessionProcessor {
    public final Object captureRequests;
    public final Object requestListener;
    public final Object cameraIds;
    public final Object cameraQuirks;
    public final Object sessionOptions;
    public final Object outputOptions;
    public final Object metadata;
    public final Object lifecycleRegistry;
    public final Object callback;

    /**
     * Arguments are stored in the order given with no null checks, so a null argument leaves a
     * null field.
     */
    public SessionProcessor(Object captureRequests, Object requestListener, Object cameraIds, Object cameraQuirks, Object sessionOptions, Object outputOptions, Object metadata, Object lifecycleRegistry, Object callback) {
        this.captureRequests = captureRequests;
        this.requestListener = requestListener;
        this.cameraIds = cameraIds;
        this.cameraQuirks = cameraQuirks;
        this.sessionOptions = sessionOptions;
        this.outputOptions = outputOptions;
        this.metadata = metadata;
        this.lifecycleRegistry = lifecycleRegistry;
        this.callback = callback;
    }
}
