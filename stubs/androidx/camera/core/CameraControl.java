// Stand-in for CameraX's androidx.camera.core.CameraControl (not served here): its cancellation exception.
package androidx.camera.core;

public interface CameraControl {

    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
