/*
 * Declares no fields or methods, so its instances carry no state.
 */
package control;

public final class CaptureRequests {
}
