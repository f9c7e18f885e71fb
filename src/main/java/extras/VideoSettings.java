/*
 * Declares an empty final class holding no state.
 */
package extras;

public final class VideoSettings {
}
