/*
 * An empty final class with no state.
 */
package graph;

public final class ExtensionSupport {
}
