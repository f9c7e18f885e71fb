/*
 * Holds five untyped references in public final fields, each assigned once by the constructor
 * without a null check; the class has no methods.
 */
package control;

public final class TorchControl {
    public final Object properties;
    public final Object flashControl;
    public final Object threads;
    public final Object exposureControl;
    public final Object torchMode;

    public TorchControl(Object properties, Object flashControl, Object threads, Object exposureControl, Object torchMode) {
        this.properties = properties;
        this.flashControl = flashControl;
        this.threads = threads;
        this.exposureControl = exposureControl;
        this.torchMode = torchMode;
    }
}
