/*
 * An empty final class with no members.
 */
package lifecycle;

public final class StateRegistry {
}
