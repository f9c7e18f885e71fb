/*
 * Tracks camera presence: the source, registry and removal validator given at construction, the
 * ids of attached cameras, and the last added and removed sets passed to dispatchChanges.
 * attachCamera and detachCamera only edit attachedIds. dispatchChanges stores references to its
 * two sets, replacing the earlier pair, and does nothing else.
 */
package presence;

import capture.CameraKey;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import util.CameraSource;
import util.Refresher;
import validation.RemovalValidator;

public final class CameraPresenceMonitor {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public CameraSource source;
    public CameraRegistry registry;
    public RemovalValidator validator;
    public List<CameraKey> cameras = new ArrayList<>();
    public final Object lock = new Object();
    public ScheduledFuture retryFuture;
    public Refresher refresher;
    public final List<CameraListListener> listeners = new ArrayList<>();
    /**
     * A LinkedHashSet, so attaching an id twice keeps one entry at its first position, and
     * detaching an absent id does nothing.
     */
    public final Set<String> attachedIds = new LinkedHashSet<>();
    // The last change dispatched: cameras added and removed.
    public Set<CameraKey> lastAdded;
    public Set<CameraKey> lastRemoved;

    public CameraPresenceMonitor(CameraSource source, CameraRegistry registry, RemovalValidator validator) {
        this.source = source;
        this.registry = registry;
        this.validator = validator;
    }

    public void attachCamera(String cameraId) {
        attachedIds.add(cameraId);
    }

    public void detachCamera(String cameraId) {
        attachedIds.remove(cameraId);
    }

    public void dispatchChanges(Set<CameraKey> added, Set<CameraKey> removed) {
        lastAdded = added;
        lastRemoved = removed;
    }
}
