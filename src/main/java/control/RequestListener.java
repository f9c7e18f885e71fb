/*
 * Declares an empty final class with no fields or methods of its own.
 */
package control;

public final class RequestListener {
}
