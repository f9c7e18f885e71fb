/*
 * An empty final class without fields or methods.
 */
package core;

public final class UseCaseAttacher {
}
