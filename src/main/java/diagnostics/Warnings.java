/*
 * Writes a message to the Android log at warning level under the tag "Warnings".
 */
package diagnostics;

import android.util.Log;

public final class Warnings {
    public static void report(String message) {
        Log.w("Warnings", message);
    }
}
