/*
 * Checks the rules of several camera classes in one Robolectric test, building each object by hand
 * and asserting on its public fields. It covers a generation-checked one-shot completer, a
 * session-state guard with a list copy, a map built per camera id, registering and removing
 * capture callbacks, and the teardown when the preview's surface is no longer in use. The same a_2
 * observer is used by the capture-wait part and the teardown part.
 */
package androidx.camera.camera2.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;
import androidx.camera.view.a_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import camera.preview.CaptureCleanup;
import capture.CameraInfoHandle;
import capture.CaptureListener;
import capture.CaptureResultData;
import capture.StateObservable;
import config.CaptureRequestConfig;

@RunWith(RobolectricTestRunner.class)
public class CameraGlueTest {

    @Test
    public void glueKeepsItsRules() throws Exception {
        // h1_2 acts only for the control's current generation, and completes once.
        l1_2 control = new l1_2();
        // The current value is k = 2 and m starts true, so a run with 1 must leave m and the
        // completer untouched.
        control.k = 2;
        control.m = true;
        CallbackToFutureAdapter.Completer<androidx.camera.core.d_2> pending = new CallbackToFutureAdapter.Completer<>();
        control.t = pending;
        new h1_2(control, 1, 0).run();
        assertTrue(control.m);
        assertFalse(pending.future.isDone());
        // Only a run with the matching 2 clears m, completes the pending future and nulls t.
        new h1_2(control, 2, 0).run();
        assertFalse(control.m);
        assertTrue(pending.future.isDone());
        assertNull(control.t);

        // i0_2 refuses a session that is not OPENED and keeps its own copy of the list.
        CaptureSession session = new CaptureSession();
        // A newly built session is not OPENED, so construction must throw IllegalStateException
        // even with an empty list.
        assertThrows(IllegalStateException.class, () -> new i0_2(session, new ArrayList<>()));
        session.l = CaptureSession.State.OPENED;
        List<CaptureRequestConfig> configs = new ArrayList<>(Arrays.asList(new CaptureRequestConfig()));
        i0_2 batch = new i0_2(session, configs);
        // Clearing the caller's list after construction must still leave batch.a with one entry.
        // That holds only if the list was copied.
        configs.clear();
        assertEquals(1, batch.a.size());

        // h0 builds one entry per camera id.
        h0 surfaces = new h0(RuntimeEnvironment.getApplication(), null, new HashSet<>(Arrays.asList("0", "1")));
        // Even with null as the second argument, the key set is exactly the two ids passed.
        assertEquals(new HashSet<>(Arrays.asList("0", "1")), surfaces.a.keySet());

        // The preview's capture waits register a callback each; one removes itself when done,
        // and the cleanup on failure removes the rest.
        List<CaptureListener> registered = new ArrayList<>();
        // Records registrations in a list so the test can count the waits still listening. Removal
        // goes by equals.
        CameraInfoHandle camera = new CameraInfoHandle() {
            public void addCaptureCallback(Executor executor, CaptureListener callback) {
                registered.add(callback);
            }

            public void removeCaptureCallback(CaptureListener callback) {
                registered.remove(callback);
            }
        };
        a_2 observer = new a_2();
        List<Object> waits = new ArrayList<>();
        camera.preview.CaptureSession waiter = new camera.preview.CaptureSession(observer, camera, waits);
        CallbackToFutureAdapter.Completer<Object> first = new CallbackToFutureAdapter.Completer<>();
        // The second wait is made only so that two callbacks are registered before one completes.
        assertEquals("waitForCaptureResult", waiter.attachCompleter(first));
        waiter.attachCompleter(new CallbackToFutureAdapter.Completer<>());
        assertEquals(2, registered.size());
        // Completing a capture on the first callback must finish its completer and unregister only
        // that callback, leaving one.
        registered.get(0).onCaptureCompleted(new CaptureResultData());
        assertTrue(first.future.isDone());
        assertEquals(1, registered.size());
        // Gives observer.e a pending future so the failure cleanup has something to clear.
        // Afterwards e must be null, and both the registrations and the waits list must be empty.
        observer.e = new CompletableFuture<>();
        new CaptureCleanup(observer, waits, camera).onFailure(new Exception());
        assertTrue(registered.isEmpty() && waits.isEmpty());
        assertNull(observer.e);

        // Closing the preview resets its stream state and drops the observer on the main thread.
        PreviewView view = new PreviewView(RuntimeEnvironment.getApplication(), null);
        // Puts the observer in view.f and in STREAMING, so the teardown has a non-idle state to
        // reset.
        view.f.set(observer);
        observer.a(PreviewView.StreamState.STREAMING);
        StateObservable state = new StateObservable();
        StateObservable.ObserverEntry entry = new StateObservable.ObserverEntry();
        // The entry sits in both the observer map and the live list, so the test can see the two
        // removals happen at different times.
        state.observers.put(observer, entry);
        state.live.add(entry);
        new camera.preview.CaptureSession(new PreviewView$a(view), observer, () -> state).onSurfaceNotInUse();
        assertNull(view.f.get());
        assertEquals(PreviewView.StreamState.IDLE, observer.state);
        assertFalse(entry.active.get());
        assertTrue(state.observers.isEmpty() && state.live.contains(entry));
        // The entry stays in the live list until the main looper runs, which shows that part of
        // the removal is posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(state.live.contains(entry));
    }
}
