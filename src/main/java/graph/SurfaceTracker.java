/*
 * Declares an empty final class that holds nothing.
 */
package graph;

public final class SurfaceTracker {
}
