/*
 * Declares an empty final class without fields or methods.
 */
package control;

public final class StillCaptureControl {
}
