/*
 * Immutable graph description: camera id, session mode number and a listener list, which is stored
 * as given rather than copied.
 */
package camera;

import java.util.List;

public final class GraphConfig {
    public final String cameraId;
    public final int sessionMode;
    public final List<?> listeners;

    // Session modes: 0 standard, 1 high speed, 2 extension.
    public GraphConfig(String cameraId, int sessionMode, List<?> listeners) {
        this.cameraId = cameraId;
        this.sessionMode = sessionMode;
        this.listeners = listeners;
    }
}
