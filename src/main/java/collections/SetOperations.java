package collections;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOperations {
    // The items of a that are not in b, e.g. {A, B} minus {B, C} is {A}.
    public static Set minus(Set a, Set b) {
        // Copies a first, so neither input changes and a's order is kept.
        Set result = new LinkedHashSet(a);
        result.removeAll(b);
        return result;
    }
}
