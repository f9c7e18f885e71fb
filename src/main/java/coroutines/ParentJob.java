/*
 * Declares an empty final class with no members of its own.
 */
package coroutines;

public final class ParentJob {
}
