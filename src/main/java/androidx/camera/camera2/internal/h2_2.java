/*
 * Holds a target b and an argument c and serves two roles. onOption handles a choice from
 * ConnectedDialog using a HomeFragment and a WifiBean. attachCompleter uses selector a to pick one
 * of five target and argument pairs; it passes the completer on or stores it, and returns a label
 * for the future. In every branch the future finishes outside this method.
 */
package androidx.camera.camera2.internal;

import android.content.Intent;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.SettableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import callback.CompleterCallback;
import app.ui.dialog.ConnectedDialog;
import app.ui.dialog.SubmitDialog;
import app.ui.dialog.WifiInfoDialog;

import com.dalvovo.airmobi.ui.main.HomeEmptyCallback;
import com.dalvovo.airmobi.ui.main.HomeFragment;
import com.dalvovo.airmobi.ui.main.HomeFragmentListener;
import com.dalvovo.airmobi.ui.main.data.WifiBean;
import com.dalvovo.airmobi.ui.safe.SafeActivity;
import com.dalvovo.airmobi.ui.speed.SpeedActivity;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class h2_2 implements CallbackToFutureAdapter.Resolver, ConnectedDialog.ConnectedDialogListener {

    /**
     * Read only by attachCompleter; onOption always treats b as a HomeFragment and c as a
     * WifiBean.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public h2_2(Object target, Object argument, int type) {
        this.a = type;
        this.b = target;
        this.c = argument;
    }

    /**
     * Options 0 and 1 open SafeActivity and SpeedActivity, 2 opens a submit dialog and 3 opens a
     * Wi-Fi info dialog; any other value does nothing.
     */
    @Override
    public final void onOption(int option) {
        HomeFragment fragment = (HomeFragment) this.b;
        WifiBean wifiBean = (WifiBean) this.c;
        String[] permissions = HomeFragment.LOCATION_PERMISSIONS;
        Objects.requireNonNull(fragment);
        if (option == 0) {
            fragment.startActivity(new Intent(fragment.getActivity(), SafeActivity.class));
            return;
        }
        if (option == 1) {
            fragment.startActivity(new Intent(fragment.getActivity(), SpeedActivity.class));
            return;
        }
        if (option == 2) {
            SubmitDialog.SubmitDialogBuilder submitDialogBuilder = new SubmitDialog.SubmitDialogBuilder(fragment.getContext());
            // The dialog title is the network's SSID.
            submitDialogBuilder.title = wifiBean.ssid;
            submitDialogBuilder.listener = new HomeFragmentListener(fragment);
            new SubmitDialog(submitDialogBuilder).show();
            return;
        }
        if (option != 3) {
            return;
        }
        WifiInfoDialog.WifiInfoDialogBuilder wifiInfoDialogBuilder = new WifiInfoDialog.WifiInfoDialogBuilder(fragment.getContext());
        wifiInfoDialogBuilder.wifiBean = wifiBean;
        wifiInfoDialogBuilder.listener = new HomeEmptyCallback();
        new WifiInfoDialog(wifiInfoDialogBuilder).show();
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                j2_2 zoomControl = (j2_2) this.b;
                androidx.camera.core.o1_2 zoomValue = (androidx.camera.core.o1_2) this.c;
                // The zoom value and the completer are handed to a task on the zoom control's
                // executor, which completes the future.
                zoomControl.b.execute(new i2_2(zoomControl, completer, zoomValue, 0));
                return "setLinearZoom";
            case 1:
                AtomicReference reference = (AtomicReference) this.b;
                String name = (String) this.c;
                // The caller keeps the reference and completes the future through it later; a name
                // of "cam" gives the label "cam-status".
                reference.set(completer);
                return name + "-status";
            case 2:
                SettableSurface settableSurface = (SettableSurface) this.b;
                Size size = (Size) this.c;
                // The surface completes its own future later through the stored completer; the
                // label includes the requested size.
                settableSurface.surfaceCompleter = completer;
                return "SettableFuture size: " + size + " hashCode: " + settableSurface.hashCode();
            case 3:
                androidx.camera.lifecycle.d_2 provider = (androidx.camera.lifecycle.d_2) this.b;
                CameraX cameraX = (CameraX) this.c;
                // Holds the provider's lock a while the chain is attached: provider.c feeds into
                // b_2 with CameraX, and the callback c receives the completer. Both run on the
                // direct executor, so they run on whichever thread completes the previous future.
                synchronized (provider.a) {
                    Futures.addCallback(FutureChain.from(provider.c).transformAsync(new androidx.camera.lifecycle.b_2(cameraX), CameraXExecutors.directExecutor()), new androidx.camera.lifecycle.c(completer, cameraX), CameraXExecutors.directExecutor());
                }
                return "ProcessCameraProvider-initializeCameraX";
            default:
                // Covers selector 4 and every other value not listed above; b must then be an
                // androidx.camera.view.f_2 and c a Surface.
                androidx.camera.view.f_2 textureView = (androidx.camera.view.f_2) this.b;
                Surface surface = (Surface) this.c;
                Objects.requireNonNull(textureView);
                androidx.camera.core.Logger.d("TextureViewImpl", "Surface set on Preview.");
                // The completer is wrapped in a CompleterCallback, so the future finishes when the
                // request reports its result for this surface.
                textureView.h.provideSurface(surface, CameraXExecutors.directExecutor(), new CompleterCallback(completer, 3));
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
        }
    }
}
