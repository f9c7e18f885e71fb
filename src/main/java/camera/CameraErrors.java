/*
 * Empty class; AppComponent's cameraErrors provider creates it by constructor reference.
 */
package camera;

public final class CameraErrors {
}
