package control;

import android.content.Context;

import java.util.HashMap;

/** Display sizes for a context; CACHE hands out one instance per context. */
public final class DisplaySizes {
    public static final Cache CACHE = new Cache();

    public final Context context;

    public DisplaySizes(Context context) {
        this.context = context;
    }

    public static final class Cache {
        /**
         * Entries are never removed, so every context passed in stays referenced by CACHE.
         */
        public final HashMap<Context, DisplaySizes> byContext = new HashMap<>();

        /**
         * synchronized makes lookup and insert one step, so concurrent callers for one context get
         * the same instance.
         */
        public synchronized DisplaySizes forContext(Context context) {
            return byContext.computeIfAbsent(context, DisplaySizes::new);
        }
    }
}
