/*
 * An empty final class with no members.
 */
package extensions;

public final class ExtensionMode {
}
