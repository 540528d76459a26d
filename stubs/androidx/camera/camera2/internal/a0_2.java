// Stand-in for CameraX's Camera2CapturePipeline (androidx.camera.camera2.internal.a0_2): a_2 the AE
// precapture task, f_2 the torch task, d_2 the pipeline whose flag b marks a triggered precapture.
package androidx.camera.camera2.internal;

public final class a0_2 {

    public static class a_2 {
        public n_2 a;
        public d_2 b;
    }

    public static class f_2 {
        public n_2 a;
    }

    public static class d_2 {
        public boolean b;

        /** Post-capture: the precapture trigger is over. */
        public void c() {
            b = false;
        }
    }
}
