/*
 * Logs a message at error level under the tag Errors.
 */
package report;

import android.util.Log;

public final class Errors {
    public static void log(String message) {
        Log.e("Errors", message);
    }
}
