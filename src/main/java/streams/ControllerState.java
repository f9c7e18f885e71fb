/*
 * Holds a processor, graph provider, camera errors and processor state, all typed Object and fixed
 * at construction; it has no behaviour.
 */
package streams;

public final class ControllerState {
    public final Object processor;
    public final Object graphProvider;
    public final Object cameraErrors;
    public final Object processorState;

    public ControllerState(Object processor, Object graphProvider, Object cameraErrors, Object processorState) {
        this.processor = processor;
        this.graphProvider = graphProvider;
        this.cameraErrors = cameraErrors;
        this.processorState = processorState;
    }
}
