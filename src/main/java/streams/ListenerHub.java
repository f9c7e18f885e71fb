/*
 * Implements GraphListener with an empty body, adding no fields or methods.
 */
package streams;

import camera.GraphListener;

public final class ListenerHub implements GraphListener {
}
