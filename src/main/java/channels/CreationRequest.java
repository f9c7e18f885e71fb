/*
 * Immutable request to create a platform view, taken by PlatformViewsHandler's create methods:
 * view id and type, top-left position, size, layout direction, display mode and creation params.
 */
package channels;

import java.nio.ByteBuffer;

public final class CreationRequest {
    public final int viewId;
    public final String viewType;
    public final double top;
    public final double left;
    public final double width;
    public final double height;
    public final int direction;
    public final DisplayMode displayMode;
    /**
     * The buffer is stored, not copied, so reading it moves the one shared position.
     */
    public final ByteBuffer params;

    public CreationRequest(int viewId, String viewType, double top, double left, double width, double height, int direction, DisplayMode displayMode, ByteBuffer params) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.top = top;
        this.left = left;
        this.width = width;
        this.height = height;
        this.direction = direction;
        this.displayMode = displayMode;
        this.params = params;
    }
}
