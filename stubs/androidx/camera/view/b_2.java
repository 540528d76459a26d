// Stand-in for CameraX's preview transform controller (androidx.camera.view.b_2); it carries no state here.
package androidx.camera.view;

public class b_2 {
}
