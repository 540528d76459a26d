// Stand-in for CameraX's androidx.camera.core.y0_2: e_2 is its callback type.
package androidx.camera.core;

public final class y0_2 {

    public interface e_2 {
    }
}
