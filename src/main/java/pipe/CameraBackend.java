package pipe;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import camera.DeviceMetadata;

import java.util.Arrays;
import java.util.HashMap;

/** The cameras this backend can open, by id, with their metadata read from the CameraManager. */
public final class CameraBackend {
    public final CameraManager manager;
    // Metadata already read, by camera id.
    public final HashMap<String, Object> cameras = new HashMap<>();

    // While Do Not Disturb mode is on, CameraInfos cannot read any camera's metadata.
    public boolean doNotDisturb;

    public CameraBackend(Context context) {
        this.manager = context.getSystemService(CameraManager.class);
    }

    // A camera the CameraManager does not list has no metadata (null).
    public Object lookup(String cameraId) {
        try {
            // Cached ids skip the manager through the short-circuit. An id the manager does not
            // list is never stored, so every lookup of it queries the manager again.
            if (!cameras.containsKey(cameraId) && Arrays.asList(manager.getCameraIdList()).contains(cameraId)) {
                cameras.put(cameraId, new DeviceMetadata(manager.getCameraCharacteristics(cameraId)));
            }
        } catch (CameraAccessException e) {
            // Access failures surface unchecked, with the CameraAccessException kept as the cause.
            throw new IllegalStateException(e);
        }
        return cameras.get(cameraId);
    }
}
