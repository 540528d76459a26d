// Stand-in for CameraX's androidx.camera.core.CameraUnavailableException (not served here).
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
}
