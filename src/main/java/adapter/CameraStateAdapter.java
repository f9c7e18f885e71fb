/*
 * Declares no fields or methods, so its instances carry no state.
 */
package adapter;

public final class CameraStateAdapter {
}
