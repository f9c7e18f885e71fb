package builders;

import java.util.ArrayList;

/** Collects a set's members in order; the caller freezes them into a set. */
public final class SetBuilder {
    public final ArrayList<Object> items;

    /**
     * expectedSize only presizes the list; adding more items still works.
     */
    public SetBuilder(int expectedSize) {
        items = new ArrayList<>(expectedSize);
    }

    public void add(Object item) {
        // Duplicates and nulls are kept; the caller decides what the frozen set keeps.
        items.add(item);
    }
}
