/*
 * Throws a NullPointerException with no message when the value is null, and otherwise returns
 * without effect.
 */
package support;

public final class NullChecks {
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
