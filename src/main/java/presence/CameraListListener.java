/*
 * Callback interface that receives a list of camera ids on each update.
 */
package presence;

import java.util.List;

public interface CameraListListener {
    void onCameraListUpdated(List<String> cameraIds);
}
