package graph;

import app.bridge.LinkedProvider;

import java.util.ArrayList;
import java.util.List;

import pipe.CameraBackend;

/** The graph sessions built so far, guarded by lock, and the backend that gives camera metadata. */
public final class GraphRegistry {
    public final CameraBackend backends;
    public final LinkedProvider bridge;
    /**
     * Read or change graphs only while holding lock; the ArrayList itself is not synchronized.
     */
    public final List<Object> graphs = new ArrayList<>();
    public final Object lock = new Object();

    public GraphRegistry(CameraBackend backends, LinkedProvider bridge) {
        this.backends = backends;
        this.bridge = bridge;
    }
}
