/*
 * Implements GraphListener but only holds a processor and a frame counter fixed at construction,
 * overriding no listener method.
 */
package pipeline;

import camera.GraphListener;

public final class FrameDistributor implements GraphListener {
    public final Object processor;
    public final Object frameCounter;

    public FrameDistributor(Object processor, Object frameCounter) {
        this.processor = processor;
        this.frameCounter = frameCounter;
    }
}
