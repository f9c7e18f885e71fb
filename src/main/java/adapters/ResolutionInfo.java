/*
 * Declares no fields or methods, so its instances carry no state.
 */
package adapters;

public final class ResolutionInfo {
}
