/*
 * Declares an empty final class with no members.
 */
package graph;

public final class DeviceManager {
}
