package collect;

public final class Capacity {
    /** Grows by half plus one, or to the required size when that is more: 8 slots needing 10 give 13. */
    public static int expand(int old, int required) {
        // Near Integer.MAX_VALUE the sum wraps negative and required wins. For example, old
        // 2000000000 gives required.
        return Math.max(required, old + (old >> 1) + 1);
    }
}
