// Stand-in for CameraX's androidx.camera.core.impl.CameraInternal (not served here): getCameraState() is its camera-state observable.
package androidx.camera.core.impl;

public interface CameraInternal {
    Object getCameraState();
}
