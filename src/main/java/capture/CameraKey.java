/*
 * Wraps a camera id as a map key: equality and hash use the id alone, so two keys with equal ids
 * match, and the id must not be null.
 */
package capture;

public final class CameraKey {
    private final String cameraId;

    public CameraKey(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraKey && ((CameraKey) other).cameraId.equals(cameraId);
    }

    @Override
    public int hashCode() {
        return cameraId.hashCode();
    }
}
