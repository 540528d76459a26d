// Stand-in for CameraX's androidx.camera.core.impl.CameraInternal (not served here): l() is its camera-state observable.
package androidx.camera.core.impl;

public interface CameraInternal {
    Object l();
}
