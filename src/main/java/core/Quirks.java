package core;

import java.util.List;

/** A list of quirk instances; a quirk applies when an instance of its class is in the list. */
public final class Quirks {
    public final List<Object> list;

    public Quirks(List<Object> list) {
        this.list = list;
    }

    /**
     * The first match in list order wins, and instances of subclasses match too. A null entry
     * never matches.
     */
    public Object find(Class<?> type) {
        for (Object quirk : list) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

    /**
     * True only when find sees a non-null match.
     */
    public boolean contains(Class<?> type) {
        return find(type) != null;
    }
}
