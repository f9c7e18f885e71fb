package collections;

import java.util.Collection;

public final class Iterables {
    // The size of a Collection; any other Iterable gives 10.
    public static int sizeOrDefault(Iterable items) {
        // Other iterables are not walked, so 10 is only a guess at their size.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
