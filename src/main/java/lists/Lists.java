/*
 * Copies an array's elements into a new, growable ArrayList, so later changes to the list leave
 * the array untouched.
 */
package lists;

import java.util.ArrayList;
import java.util.Arrays;

public final class Lists {
    public static <T> ArrayList<T> mutableListOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
