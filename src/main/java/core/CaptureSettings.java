/*
 * An empty final class with no state or behavior.
 */
package core;

public final class CaptureSettings {
}
