/*
 * Holds properties, a flash mode and threads; all three are final Object fields stored unchecked.
 */
package control;

public final class FlashControl {
    public final Object properties;
    public final Object flashMode;
    public final Object threads;

    public FlashControl(Object properties, Object flashMode, Object threads) {
        this.properties = properties;
        this.flashMode = flashMode;
        this.threads = threads;
    }
}
