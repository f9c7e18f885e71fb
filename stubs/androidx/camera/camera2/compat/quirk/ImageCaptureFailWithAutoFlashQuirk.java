// Stand-in for CameraX's ImageCaptureFailWithAutoFlashQuirk.
package androidx.camera.camera2.compat.quirk;

public final class ImageCaptureFailWithAutoFlashQuirk {
}
