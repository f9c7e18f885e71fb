/*
 * Receives the platform view operations: creation in three forms, offset, direction, touch, focus,
 * disposal, resize, native sync and clip updates, keyed by view id where one applies. resizeView
 * answers through a ResizeCallback, which sends the new width and height back.
 */
package channels;

import components.ResizeCallback;

public interface PlatformViewsHandler {
    long createPlatformView(CreationRequest request);

    void createHybridCompositionView(CreationRequest request);

    void createUnsupportedView(CreationRequest request);

    boolean useHybridComposition();

    void setOffset(int viewId, double top, double left);

    void setDirection(int viewId, int direction);

    void sendTouchEvent(TouchRequest touchRequest);

    void clearFocus(int viewId);

    void disposeView(int viewId);

    void resizeView(ResizeRequest resizeRequest, ResizeCallback callback);

    void setSynchronizeToNative(boolean synchronize);

    void updateClipRect(double width, double height, double[] transform);
}
