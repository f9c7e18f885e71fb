/*
 * Holds one untyped properties object, set once in the constructor.
 */
package adapter;

public final class CameraInfoAdapter {
    public final Object properties;

    public CameraInfoAdapter(Object properties) {
        this.properties = properties;
    }
}
