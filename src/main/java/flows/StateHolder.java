/*
 * An empty final class without fields or methods.
 */
package flows;

public final class StateHolder {
}
