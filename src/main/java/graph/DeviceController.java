/*
 * Holds four untyped references in final fields fixed at construction; it defines no methods, so
 * it only carries these values.
 */
package graph;

public final class DeviceController {
    public final Object managerProvider;
    public final Object threads;
    public final Object cameraId;
    public final Object parentJob;

    public DeviceController(Object managerProvider, Object threads, Object cameraId, Object parentJob) {
        this.managerProvider = managerProvider;
        this.threads = threads;
        this.cameraId = cameraId;
        this.parentJob = parentJob;
    }
}
