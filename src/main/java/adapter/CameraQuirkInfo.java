/*
 * Pairs a camera id with its quirks; both fields are untyped and final.
 */
package adapter;

public final class CameraQuirkInfo {
    public final Object cameraId;
    public final Object quirks;

    public CameraQuirkInfo(Object cameraId, Object quirks) {
        this.cameraId = cameraId;
        this.quirks = quirks;
    }
}
