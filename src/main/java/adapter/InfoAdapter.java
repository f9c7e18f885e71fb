/*
 * Holds eleven camera-info collaborators, from properties through extension mode, in final Object
 * fields set once by the constructor; it checks nothing and adds no behaviour of its own.
 */
package adapter;

public final class InfoAdapter {
    public final Object properties;
    public final Object cameraIds;
    public final Object cameraState;
    public final Object controlAdapter;
    public final Object captureRequests;
    public final Object meteringControl;
    public final Object cameraQuirks;
    public final Object captureSettings;
    public final Object sizeResolver;
    public final Object videoSettings;
    public final Object extensionMode;

    /**
     * Eleven Object parameters in field order: a swapped pair compiles silently, e.g.
     * captureSettings (eighth) and sizeResolver (ninth), so keep the call site in this exact
     * order.
     */
    public InfoAdapter(Object properties, Object cameraIds, Object cameraState, Object controlAdapter, Object captureRequests, Object meteringControl, Object cameraQuirks, Object captureSettings, Object sizeResolver, Object videoSettings, Object extensionMode) {
        this.properties = properties;
        this.cameraIds = cameraIds;
        this.cameraState = cameraState;
        this.controlAdapter = controlAdapter;
        this.captureRequests = captureRequests;
        this.meteringControl = meteringControl;
        this.cameraQuirks = cameraQuirks;
        this.captureSettings = captureSettings;
        this.sizeResolver = sizeResolver;
        this.videoSettings = videoSettings;
        this.extensionMode = extensionMode;
    }
}
