/*
 * Keeps the part of a requested camera-id list that the CameraManager currently lists. update
 * filters the request against a fresh getCameraIdList call and replaces the stored list, keeping
 * request order and duplicates. update throws once closed is set. getCameraIds returns the stored
 * list, which is empty until the first update.
 */
package util;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The cameras the device's CameraManager lists. */
public final class CameraSource {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final CameraManager manager;
    private List<String> cameraIds = new ArrayList<>();

    public CameraSource(Context context) {
        this.manager = context.getSystemService(CameraManager.class);
    }

    public List<String> knownIds() {
        try {
            // A CameraAccessException is rethrown unchecked, as an IllegalStateException.
            return Arrays.asList(manager.getCameraIdList());
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Keeps the requested ids that the CameraManager knows, in the requested order.
    public List<String> filterIds(List<String> requestedIds) {
        List<String> known = knownIds();
        List<String> filtered = new ArrayList<>();
        for (String id : requestedIds) {
            // Example: the request [2, 0, 2] against known ids [0, 1] keeps [0], and against known
            // ids [0, 2] keeps [2, 0, 2].
            if (known.contains(id)) {
                filtered.add(id);
            }
        }
        return filtered;
    }

    public void update(List<String> requestedIds) {
        if (closed.get()) {
            throw new IllegalStateException("Camera source is closed");
        }
        cameraIds = filterIds(requestedIds);
    }

    public List<String> getCameraIds() {
        return cameraIds;
    }
}
