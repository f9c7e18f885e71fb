package validation;

import capture.CameraKey;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RemovalValidator {
    // A removal is invalid when it would take away every camera the registry still lists.
    public boolean isRemovalInvalid(List<String> cameraList, Set<CameraKey> removed) {
        // Removals compare by id only, so duplicate keys for one id count once.
        Set<String> removedIds = new HashSet<>();
        for (CameraKey key : removed) {
            removedIds.add(key.getCameraId());
        }
        // An empty camera list is never invalid, whatever is removed.
        return !cameraList.isEmpty() && removedIds.containsAll(cameraList);
    }
}
