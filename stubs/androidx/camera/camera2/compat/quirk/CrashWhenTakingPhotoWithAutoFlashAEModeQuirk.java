// Stand-in for CameraX's CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.
package androidx.camera.camera2.compat.quirk;

public final class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
}
