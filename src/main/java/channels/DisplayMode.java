/*
 * Three display strategies for a platform view; CreationRequest carries one.
 */
package channels;

public enum DisplayMode {
    HYBRID_ONLY,
    TEXTURE_WITH_HYBRID_FALLBACK,
    TEXTURE_WITH_VIRTUAL_FALLBACK
}
