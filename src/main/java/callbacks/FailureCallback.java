/*
 * One-method interface: closeSilently receives the error as a Throwable.
 */
package callbacks;

public interface FailureCallback {
    void closeSilently(Throwable error);
}
