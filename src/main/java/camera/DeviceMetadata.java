/*
 * Exposes a camera's CameraCharacteristics through the CharacteristicsView interface, forwarding
 * each read to get on the held characteristics.
 */
package camera;

import android.hardware.camera2.CameraCharacteristics;

import graph.CharacteristicsView;

/** A camera's metadata: the characteristics Android reports for it. */
public final class DeviceMetadata implements CharacteristicsView {
    public final CameraCharacteristics characteristics;

    public DeviceMetadata(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public Object read(CameraCharacteristics.Key<?> key) {
        // Returns null when the device does not report the key.
        return characteristics.get(key);
    }
}
