/*
 * Holds properties, a flash control and threads as final untyped fields, assigned once in the
 * constructor.
 */
package control;

public final class ExposureControl {
    public final Object properties;
    public final Object flashControl;
    public final Object threads;

    public ExposureControl(Object properties, Object flashControl, Object threads) {
        this.properties = properties;
        this.flashControl = flashControl;
        this.threads = threads;
    }
}
