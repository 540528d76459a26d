/*
 * Takes a read-only snapshot of capture request configurations, allowed only while the capture
 * session is OPENED.
 */
package androidx.camera.camera2.internal;

import androidx.core.util.Preconditions;

import config.CaptureRequestConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class i0_2 {
    public final List<CaptureRequestConfig> a;

    public i0_2(CaptureSession captureSession, List<CaptureRequestConfig> list) {
        // Any other session state throws IllegalStateException whose message gives the current
        // state.
        Preconditions.checkState(captureSession.l == CaptureSession.State.OPENED, "CaptureSession state must be OPENED. Current state:" + captureSession.l);
        // The list is copied first, so later changes to the caller's list do not show in a.
        this.a = Collections.unmodifiableList(new ArrayList<>(list));
    }
}
