package pipe;

import java.util.HashMap;

/** The cameras this backend can open, by id, with their metadata. */
public final class CameraBackend {
    public final HashMap<String, Object> cameras = new HashMap<>();

    // While Do Not Disturb mode is on, CameraInfos cannot read any camera's metadata.
    public boolean doNotDisturb;

    public Object lookup(String cameraId) {
        return cameras.get(cameraId);
    }
}
