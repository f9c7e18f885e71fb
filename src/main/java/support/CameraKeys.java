package support;

import capture.CameraKey;

/**
 * Any characteristics or metadata passed, null included, are ignored.
 */
public final class CameraKeys {
    // The characteristics and metadata are not kept: a key is its camera id.
    public static CameraKey create(String cameraId, Object characteristics, Object metadata) {
        return new CameraKey(cameraId);
    }
}
