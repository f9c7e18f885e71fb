/*
 * Declares an empty final class with no fields or methods.
 */
package pipe;

public final class TimeSource {
}
