/*
 * Copies any Iterable into a new mutable collection: toList keeps every item, toSet keeps each
 * distinct item once.
 */
package collections;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Conversions {
    public static List toList(Iterable items) {
        // A fresh ArrayList on each call, so later changes to it never reach the input; duplicates
        // and nulls are kept.
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    // Keeps the first occurrence of each item, in order.
    public static Set toSet(Iterable items) {
        Set set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
