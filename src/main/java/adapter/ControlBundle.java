/*
 * Gathers thirteen camera controls and services into one immutable holder. Every field is a final,
 * untyped Object assigned once in the constructor, with no null checks and no copying of what is
 * passed.
 */
package adapter;

public final class ControlBundle {
    public final Object properties;
    public final Object focusControl;
    public final Object torchControl;
    public final Object meteringControl;
    public final Object lowLightControl;
    public final Object exposureControl;
    public final Object stateControl;
    public final Object resolutionControl;
    public final Object sessionOptions;
    public final Object zoomState;
    public final Object useCaseManager;
    public final Object threads;
    public final Object stillCaptureControl;

    /**
     * All thirteen parameters share the type Object, so swapping two arguments still compiles;
     * match the declared order exactly, e.g. torchControl is the third argument and
     * stillCaptureControl the last.
     */
    public ControlBundle(Object properties, Object focusControl, Object torchControl, Object meteringControl, Object lowLightControl, Object exposureControl, Object stateControl, Object resolutionControl, Object sessionOptions, Object zoomState, Object useCaseManager, Object threads, Object stillCaptureControl) {
        this.properties = properties;
        this.focusControl = focusControl;
        this.torchControl = torchControl;
        this.meteringControl = meteringControl;
        this.lowLightControl = lowLightControl;
        this.exposureControl = exposureControl;
        this.stateControl = stateControl;
        this.resolutionControl = resolutionControl;
        this.sessionOptions = sessionOptions;
        this.zoomState = zoomState;
        this.useCaseManager = useCaseManager;
        this.threads = threads;
        this.stillCaptureControl = stillCaptureControl;
    }
}
