// Stand-in for CameraX's ZoomState (androidx.camera.core.o1_2): a zoom value.
package androidx.camera.core;

public class o1_2 {
}
