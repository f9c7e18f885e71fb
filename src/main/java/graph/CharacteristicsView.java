/*
 * Reads one camera characteristic by key and returns it untyped, for the caller to cast.
 */
package graph;

import android.hardware.camera2.CameraCharacteristics;

public interface CharacteristicsView {
    Object read(CameraCharacteristics.Key<?> key);
}
