/*
 * Holds one untyped reference in a final field set by the constructor.
 */
package ids;

public final class CameraIds {
    public final Object cameraId;

    public CameraIds(Object cameraId) {
        this.cameraId = cameraId;
    }
}
