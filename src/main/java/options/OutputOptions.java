/*
 * An empty final class with no state.
 */
package options;

public final class OutputOptions {
}
