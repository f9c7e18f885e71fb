/*
 * Declares an empty final class; it holds nothing.
 */
package core;

public final class ImageSettings {
}
