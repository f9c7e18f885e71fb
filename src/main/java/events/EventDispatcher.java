package events;

import dispatch.EventKey;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    /** Each dispatch in order, as {key, id, flag}. */
    public final List<Object[]> dispatched = new ArrayList<>();

    /**
     * Only records the call. The id is boxed to Integer and the flag to Boolean in the stored
     * array.
     */
    public void dispatch(EventKey key, int id, boolean flag) {
        dispatched.add(new Object[]{key, id, flag});
    }
}
