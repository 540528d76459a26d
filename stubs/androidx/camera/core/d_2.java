// Stand-in for CameraX's FocusMeteringResult (androidx.camera.core.d_2).
package androidx.camera.core;

public class d_2 {
}
