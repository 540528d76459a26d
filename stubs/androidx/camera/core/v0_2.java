// Stand-in for CameraX's MeteringPointFactory (androidx.camera.core.v0_2).
package androidx.camera.core;

public abstract class v0_2 {
}
