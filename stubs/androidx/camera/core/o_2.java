// Stand-in for CameraX's CameraInfo (androidx.camera.core.o_2).
package androidx.camera.core;

public interface o_2 {
}
