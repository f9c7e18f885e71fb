/*
 * Pairs camera ids with metadata, both untyped and fixed once built.
 */
package control;

public final class CameraProperties {
    public final Object cameraIds;
    public final Object metadata;

    public CameraProperties(Object cameraIds, Object metadata) {
        this.cameraIds = cameraIds;
        this.metadata = metadata;
    }
}
