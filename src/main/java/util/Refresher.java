package util;

import app.bridge.ChannelHandler;
import capture.CameraKey;
import java.util.ArrayList;
import java.util.List;
import support.CameraKeys;

public final class Refresher {
    public final CameraSource source;
    public final ChannelHandler observer;

    public Refresher(CameraSource source, ChannelHandler observer) {
        this.source = source;
        this.observer = observer;
    }

    // Hands the cameras the source sees now to the observer.
    public void refresh() {
        List<CameraKey> cameras = new ArrayList<>();
        for (String id : source.knownIds()) {
            cameras.add(CameraKeys.create(id, null, null));
        }
        observer.onCamerasChanged(cameras);
    }
}
