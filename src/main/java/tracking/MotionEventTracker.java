package tracking;

import android.util.LongSparseArray;
import android.view.MotionEvent;

import java.util.PriorityQueue;

/** Motion events seen by the engine view, by id; pendingIds holds their ids, oldest first. */
public final class MotionEventTracker {
    public final LongSparseArray<MotionEvent> eventsById = new LongSparseArray<>();
    /**
     * Ordered by id value; oldest-first relies on ids growing over time.
     */
    public final PriorityQueue<Long> pendingIds = new PriorityQueue<>();
}
