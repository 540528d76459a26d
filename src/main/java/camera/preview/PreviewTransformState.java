/*
 * Holds a controller reference and a transform matrix that starts null; DEFAULT_SCALE is a static,
 * shared PointF of (2, 2).
 */
package camera.preview;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.camera.core.v0_2;
import androidx.camera.view.b_2;

public final class PreviewTransformState extends v0_2 {
    public static final PointF DEFAULT_SCALE = new PointF(2, 2);
    public Matrix transformMatrix;
    public final b_2 controller;

    public PreviewTransformState(b_2 controller) {
        this.controller = controller;
    }
}
