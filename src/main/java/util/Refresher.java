package util;

import android.hardware.camera2.CameraManager;
import app.bridge.ChannelHandler;
import capture.CameraKey;
import java.util.ArrayList;
import java.util.List;
import support.CameraKeys;

/** Refreshes the observer whenever the CameraManager reports a camera available or unavailable. */
public final class Refresher extends CameraManager.AvailabilityCallback {
    public final CameraSource source;
    public final ChannelHandler observer;

    public Refresher(CameraSource source, ChannelHandler observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        // The camera id is not used; any availability change rebuilds the whole list.
        refresh();
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        refresh();
    }

    // Hands the cameras the source sees now to the observer.
    public void refresh() {
        List<CameraKey> cameras = new ArrayList<>();
        for (String id : source.knownIds()) {
            // Keys carry only the id; both other fields are null.
            cameras.add(CameraKeys.create(id, null, null));
        }
        // Sent even when the list is empty.
        observer.onCamerasChanged(cameras);
    }
}
