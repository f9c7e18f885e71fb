/*
 * Declares no fields or methods; an instance holds nothing.
 */
package adapters;

public final class ZoomCompat {
}
