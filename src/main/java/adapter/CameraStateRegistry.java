/*
 * Declares no fields or methods; an instance holds nothing.
 */
package adapter;

public final class CameraStateRegistry {
}
