/*
 * Looks up a camera's metadata through a CameraBackend, throwing DoNotDisturbException before any
 * lookup whenever the backend's doNotDisturb flag is set.
 */
package pipeline;

import camera.DoNotDisturbException;

import pipe.CameraBackend;

public final class CameraInfos {
    public static Object forCamera(CameraBackend devices, String cameraId) throws DoNotDisturbException {
        if (devices.doNotDisturb) {
            throw new DoNotDisturbException();
        }
        return devices.lookup(cameraId);
    }
}
