/*
 * Checks that a host activity's camera presence monitor follows cameras added to and removed from
 * the shadowed CameraManager, keeping its camera keys, the camera registry and its attached ids in
 * step. A second test sends changes straight to the host's camera observer to show unknown ids
 * filtered out, an error turned into a refresh, a removal of every camera vetoed, a failing
 * listener undone, and calls dropped while the monitor is inactive or has no validator.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import capture.CameraKey;
import embedding.HostView;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import presence.CameraPresenceMonitor;

@RunWith(RobolectricTestRunner.class)
public class CameraPresenceTest {
    /**
     * Keys come out in argument order and are compared as lists, so the order the monitor keeps
     * matters.
     */
    private static List<CameraKey> keys(String... ids) {
        List<CameraKey> keys = new ArrayList<>();
        for (String id : ids) {
            keys.add(new CameraKey(id));
        }
        return keys;
    }

    /**
     * Cameras are added after setup, so the assertions that follow show the monitor picks up
     * additions made while it runs.
     */
    private static HostView startWithCameras0And1() {
        HostView host = Robolectric.buildActivity(HostView.class).setup().get();
        ShadowCameraManager manager = shadowOf(host.cameraSource.manager);
        manager.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        manager.addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        return host;
    }

    @Test
    public void camerasAddedThenOneRemoved() {
        HostView host = startWithCameras0And1();
        CameraPresenceMonitor monitor = host.cameraMonitor;
        assertEquals(keys("0", "1"), monitor.cameras);
        assertEquals(List.of("0", "1"), host.cameraRegistry.getCameraList());
        assertEquals(Set.of("0", "1"), monitor.attachedIds);

        // Removing "0" leaves one camera everywhere and is recorded as one removal with no
        // addition.
        shadowOf(host.cameraSource.manager).removeCamera("0");
        assertEquals(keys("1"), monitor.cameras);
        assertEquals(List.of("1"), host.cameraRegistry.getCameraList());
        assertEquals(Set.of("1"), monitor.attachedIds);
        assertEquals(Set.of(), monitor.lastAdded);
        assertEquals(Set.copyOf(keys("0")), monitor.lastRemoved);
    }

    @Test
    public void unknownIdsErrorsVetoRollbackAndIgnoredCalls() {
        HostView host = startWithCameras0And1();
        CameraPresenceMonitor monitor = host.cameraMonitor;

        // "9" is unknown to the CameraManager, so the source filters it out.
        host.cameraObserver.onCamerasChanged(keys("1", "9"));
        assertEquals(keys("1"), monitor.cameras);
        // An error refreshes from the cameras the CameraManager lists now.
        host.cameraObserver.onError(new IllegalStateException("source failed"));
        assertEquals(keys("0", "1"), monitor.cameras);
        // Camera "0" counts as added because the previous step had left only "1".
        assertEquals(Set.copyOf(keys("0")), monitor.lastAdded);

        // Removing every camera the registry lists is vetoed before anything changes.
        host.cameraObserver.onCamerasChanged(keys());
        assertEquals(keys("0", "1"), monitor.cameras);
        assertEquals(List.of("0", "1"), host.cameraSource.getCameraIds());

        // A listener that throws rolls back the listeners before it, the registry and the cameras.
        List<List<String>> heard = new ArrayList<>();
        monitor.listeners.add(ids -> heard.add(new ArrayList<>(ids)));
        monitor.listeners.add(ids -> {
            throw new IllegalStateException("listener failed");
        });
        host.cameraObserver.onCamerasChanged(keys("1"));
        // The first listener heard the new list and then the restored one, so the rollback
        // notifies earlier listeners again with the old ids.
        assertEquals(List.of(List.of("1"), List.of("0", "1")), heard);
        assertEquals(List.of("0", "1"), host.cameraRegistry.getCameraList());
        assertEquals(keys("0", "1"), monitor.cameras);
        assertEquals(Set.of("0", "1"), monitor.attachedIds);
        // Cleared so the throwing listener doesn't fail the calls below.
        monitor.listeners.clear();

        // While inactive the monitor ignores a change; it is turned back on so the next check
        // isolates the null validator.
        monitor.active.set(false);
        host.cameraObserver.onCamerasChanged(keys("1"));
        assertEquals(keys("0", "1"), monitor.cameras);
        monitor.active.set(true);
        // With no validator the change is dropped as well, leaving both cameras.
        monitor.validator = null;
        host.cameraObserver.onCamerasChanged(keys("1"));
        assertEquals(keys("0", "1"), monitor.cameras);
    }
}
