// Stand-in for CameraX's androidx.camera.core.k0_2: h_2 is its capture request processor, b_2 its callback type.
package androidx.camera.core;

public final class k0_2 {

    public static class h_2 {

        /** Processes the next queued capture request; without a camera none is ever queued. */
        public void b() {
        }

        public interface b_2 {
        }
    }
}
