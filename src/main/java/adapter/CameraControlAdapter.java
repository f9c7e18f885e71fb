/*
 * Holds six collaborators (camera ids, use-case manager, attacher, image settings, threads, camera
 * state) as final Object fields; the constructor stores them unchecked, so argument order alone
 * decides which field gets which.
 */
package adapter;

public final class CameraControlAdapter {
    public final Object cameraIds;
    public final Object useCaseManager;
    public final Object attacher;
    public final Object imageSettings;
    public final Object threads;
    public final Object cameraState;

    public CameraControlAdapter(Object cameraIds, Object useCaseManager, Object attacher, Object imageSettings, Object threads, Object cameraState) {
        this.cameraIds = cameraIds;
        this.useCaseManager = useCaseManager;
        this.attacher = attacher;
        this.imageSettings = imageSettings;
        this.threads = threads;
        this.cameraState = cameraState;
    }
}
