/*
 * Declares an empty final class with no fields or methods.
 */
package streams;

public final class SurfaceRegistry {
}
