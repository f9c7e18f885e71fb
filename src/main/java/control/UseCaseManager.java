/*
 * Bundles seventeen untyped references, one per constructor parameter, into public final fields
 * with matching names. The class has no methods, so it only carries these values to whatever reads
 * them.
 */
package control;

public final class UseCaseManager {
    public final Object pipe;
    public final Object stateRegistry;
    public final Object callback;
    public final Object sessionOptions;
    public final Object stateControl;
    public final Object controlSet;
    public final Object zoomState;
    public final Object cameraState;
    public final Object bridge;
    public final Object threadsProvider;
    public final Object attacherProvider;
    public final Object captureSettings;
    public final Object properties;
    public final Object lifecycleRegistry;
    public final Object sessionProcessor;
    public final Object context;
    public final Object displaySizes;

    /**
     * Parameters map one-to-one by position onto the fields. Every parameter is Object, so passing
     * two arguments in the wrong order still compiles; callers must keep the exact order shown
     * here. Null arguments are accepted and leave null fields.
     */
    public UseCaseManager(Object pipe, Object stateRegistry, Object callback, Object sessionOptions, Object stateControl, Object controlSet, Object zoomState, Object cameraState, Object bridge, Object threadsProvider, Object attacherProvider, Object captureSettings, Object properties, Object lifecycleRegistry, Object sessionProcessor, Object context, Object displaySizes) {
        this.pipe = pipe;
        this.stateRegistry = stateRegistry;
        this.callback = callback;
        this.sessionOptions = sessionOptions;
        this.stateControl = stateControl;
        this.controlSet = controlSet;
        this.zoomState = zoomState;
        this.cameraState = cameraState;
        this.bridge = bridge;
        this.threadsProvider = threadsProvider;
        this.attacherProvider = attacherProvider;
        this.captureSettings = captureSettings;
        this.properties = properties;
        this.lifecycleRegistry = lifecycleRegistry;
        this.sessionProcessor = sessionProcessor;
        this.context = context;
        this.displaySizes = displaySizes;
    }
}
