/*
 * Holds a torch control and threads in two final untyped fields.
 */
package control;

public final class LowLightControl {
    public final Object torchControl;
    public final Object threads;

    public LowLightControl(Object torchControl, Object threads) {
        this.torchControl = torchControl;
        this.threads = threads;
    }
}
