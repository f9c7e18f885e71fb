/*
 * Groups four controls (resolution, focus, exposure, state) in final untyped fields; since every
 * parameter is Object, the compiler cannot catch arguments passed in the wrong order.
 */
package adapter;

public final class ControlAdapter {
    public final Object resolutionControl;
    public final Object focusControl;
    public final Object exposureControl;
    public final Object stateControl;

    public ControlAdapter(Object resolutionControl, Object focusControl, Object exposureControl, Object stateControl) {
        this.resolutionControl = resolutionControl;
        this.focusControl = focusControl;
        this.exposureControl = exposureControl;
        this.stateControl = stateControl;
    }
}
