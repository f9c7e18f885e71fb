/*
 * Wraps a CameraBackend; devices() returns that same backend instance.
 */
package camera;

import pipe.CameraBackend;

public final class PipeHandle {
    public final CameraBackend backend;

    public PipeHandle(CameraBackend backend) {
        this.backend = backend;
    }

    public CameraBackend devices() {
        return backend;
    }
}
