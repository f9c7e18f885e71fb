/*
 * Reports whether debug-level logging is enabled for the tag CXCP, using Log.isLoggable.
 */
package support;

import android.util.Log;

public final class DebugLog {
    public static boolean isEnabled() {
        return Log.isLoggable("CXCP", Log.DEBUG);
    }
}
