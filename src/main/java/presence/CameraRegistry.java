/*
 * Keeps the latest camera-id list it receives, as its own copy, so later edits to the caller's
 * list do not reach it.
 */
package presence;

import java.util.ArrayList;
import java.util.List;

public final class CameraRegistry implements CameraListListener {
    private List<String> cameraList = new ArrayList<>();

    @Override
    public void onCameraListUpdated(List<String> cameraIds) {
        cameraList = new ArrayList<>(cameraIds);
    }

    public List<String> getCameraList() {
        return cameraList;
    }
}
