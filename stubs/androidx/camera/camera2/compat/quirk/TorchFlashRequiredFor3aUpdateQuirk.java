// Stand-in for CameraX's TorchFlashRequiredFor3aUpdateQuirk.
package androidx.camera.camera2.compat.quirk;

public final class TorchFlashRequiredFor3aUpdateQuirk {
}
