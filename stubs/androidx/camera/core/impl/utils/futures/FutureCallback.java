// Stand-in for CameraX's androidx.camera.core.impl.utils.futures.FutureCallback (CameraX is not served
// here): only the members the camera glue calls.
package androidx.camera.core.impl.utils.futures;

/**
 * Told how a future ended.
 */
public interface FutureCallback<V> {

    void onSuccess(V result);

    void onFailure(Throwable t);
}
