/*
 * Bundles several unrelated callbacks into one object, each driven by the target held in b.
 * onItemClick opens one of five screens from a SafeActivity list. attachCompleter passes a
 * future's completer to a camera component and returns a label for that future. apply either fills
 * a shared camera provider or reports that the preview is streaming. onSweepDone runs after a
 * subnet sweep: it reads the kernel neighbour table, probes each listed address and reports
 * reachable hosts through static ArpHelper state.
 */
package androidx.camera.camera2.internal;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraX;
import androidx.camera.core.processing.SurfaceOutputImpl;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovo.airmobi.ui.bodyguard.WifiBodyguardActivity;
import com.dalvovo.airmobi.ui.hardware.HardwareActivity;
import com.dalvovo.airmobi.ui.safe.SafeActivity;
import com.dalvovo.airmobi.ui.signal.SignalBoostActivity;
import com.dalvovo.airmobi.ui.speed.SpeedActivity;
import com.dalvovo.airmobi.ui.wifi_member.ArpBean;
import com.dalvovo.airmobi.ui.wifi_member.ArpHelper;
import com.dalvovo.airmobi.ui.wifi_member.WifiProbePresenter;
import com.dalvovo.airmobi.ui.wifi_member.WifiProbeActivity;

import listener.ItemClickCallback;
import thread.UiExecutor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Objects;

/**
 * Field a selects what attachCompleter and apply do, and b holds the target whose expected type
 * depends on a. If a and b do not match, the cast throws ClassCastException.
 */
public final class g_2 implements CallbackToFutureAdapter.Resolver, androidx.camera.core.k0_2.h_2.b_2, androidx.camera.core.y0_2.e_2, Function, ItemClickCallback, ArpHelper.ScanListener {

    /**
     * Read only by attachCompleter and apply; onItemClick and onSweepDone ignore it and always
     * cast b to their own fixed type.
     */
    public final int a;
    /**
     * Target whose required type depends on the method called; h_2 builds this class with a
     * WifiProbePresenter and selector 13 so that onSweepDone can use it.
     */
    public final Object b;

    /**
     * The target comes first and the selector second, which is the reverse of the field order.
     */
    public g_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    /**
     * Positions 0 to 4 map to five screens in list order, for example position 3 opens
     * SpeedActivity; b must be a SafeActivity whatever a holds.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, int position) {
        Intent intent;
        SafeActivity activity = (SafeActivity) this.b;
        // A null target throws NullPointerException here, before any Intent is built.
        Objects.requireNonNull(activity);
        if (position == 0) {
            intent = new Intent(activity, SignalBoostActivity.class);
        } else if (position == 1) {
            intent = new Intent(activity, WifiProbeActivity.class);
        } else if (position == 2) {
            intent = new Intent(activity, WifiBodyguardActivity.class);
        } else if (position == 3) {
            intent = new Intent(activity, SpeedActivity.class);
        } else {
            // Any other position, negative or 5 and above, returns without starting anything.
            if (position != 4) {
                return;
            }
            intent = new Intent(activity, HardwareActivity.class);
        }
        activity.startActivity(intent);
    }

    /**
     * CallbackToFutureAdapter calls this once and keeps the completer with the future; the
     * returned string only labels that future in its toString.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                n_2 session = (n_2) this.b;
                // The completer is passed to a task on the session's executor c, so the future
                // finishes when that task completes it, not when this method returns.
                session.c.execute(new i_2(session, completer, 0));
                return "updateSessionConfigAsync";
            case 1:
                a0_2.a_2 precapture = (a0_2.a_2) this.b;
                // Which path runs depends on the focus-metering control's flag d.
                l1_2 control = precapture.a.getFocusMeteringControl();
                // When d is false no request is sent and the future fails at once with
                // OperationCanceledException.
                if (control.d) {
                    // Builds a single capture that reuses the repeating surface and sets only the
                    // AE precapture trigger to START; the k1 callback receives the completer, so
                    // the future finishes from that capture's callback.
                    androidx.camera.core.impl.CaptureConfig.Builder builder = new androidx.camera.core.impl.CaptureConfig.Builder();
                    builder.setTemplateType(control.mTemplate);
                    builder.setUseRepeatingSurface(true);
                    androidx.camera.core.impl.MutableOptionsBundle bundle = androidx.camera.core.impl.MutableOptionsBundle.create();
                    bundle.insertOption(Camera2ImplConfig.createCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                    builder.addImplementationOptions(new Camera2ImplConfig(androidx.camera.core.impl.OptionsBundle.from(bundle)));
                    builder.addCameraCaptureCallback(new k1(completer));
                    control.mCameraControl.submitCaptureRequestsInternal(Collections.singletonList(builder.build()));
                } else {
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                }
                // Runs on both paths, so the flag is set even when the request was cancelled.
                precapture.b.b = true;
                return "AePreCapture";
            // Turns the torch on and gives the completer to the torch control to finish.
            case 2:
                ((a0_2.f_2) this.b).a.getTorchControl().enableTorchInternal(completer, true);
                return "TorchOn";
            case 3:
            case 6:
            case 7:
            // Values 3, 6, 7 and every unlisted value, negative ones included, end here; b must
            // then be an androidx.camera.view.f_2, whose k field keeps the completer.
            default:
                ((androidx.camera.view.f_2) this.b).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 4:
                WaitForRepeatingRequestStart waiter = (WaitForRepeatingRequestStart) this.b;
                // The future stays pending until the waiter completes the stored completer; the
                // label includes the waiter's toString.
                waiter.startCompleter = completer;
                return "WaitForRepeatingRequestStart[" + waiter + "]";
            case 5:
                Camera2CameraControl optionsControl = (Camera2CameraControl) this.b;
                // The completer goes to a task on the control's executor, which is where the
                // future is finished.
                optionsControl.executor.execute(new k_2(optionsControl, completer, 6));
                return "addCaptureRequestOptions";
            case 8:
                ((SurfaceOutputImpl) this.b).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    /**
     * Blocks the calling thread: each candidate gets up to 5000 ms in isReachable, so five
     * unresponsive entries can take about 25 seconds. The static device list is cleared and the
     * listener replaced first, so results from an earlier sweep are dropped.
     */
    public final void onSweepDone() {
        WifiProbePresenter presenter = (WifiProbePresenter) this.b;
        Objects.requireNonNull(presenter);
        // Each hit later casts this listener back to u_2 and takes its b as the WifiProbePresenter
        // that receives the result.
        ArpHelper.deviceListener = new u_2(presenter, 12);
        ArpHelper.devices.clear();
        BufferedReader bufferedReader = null;
        try {
            // On API 29 and above the neighbour table is read from the ip neighbor command; older
            // releases read /proc/net/arp directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Process process = Runtime.getRuntime().exec("ip neighbor");
                // Waits for the command to exit before reading its output; a nonzero exit throws
                // and is caught below, which ends the scan with no devices.
                process.waitFor();
                if (process.exitValue() != 0) {
                    throw new Exception("Unable to access ARP entries");
                }
                bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    String[] fields = line.split("\\s+");
                    if (fields.length > 4) {
                        String ip = fields[0];
                        String hwAddr = fields[4];
                        // A literal address is parsed without a DNS lookup; loopback and
                        // link-local addresses are skipped before any probe.
                        InetAddress address = InetAddress.getByName(ip);
                        if (!address.isLinkLocalAddress() && !address.isLoopbackAddress()) {
                            String state = fields[fields.length - 1];
                            Log.e("QQQ", "ip = " + ip + " hwAddr = " + hwAddr + " state = " + state);
                            // FAILED and INCOMPLETE entries are skipped; other states, such as
                            // STALE, are still probed.
                            if (!"FAILED".equals(state) && !"INCOMPLETE".equals(state)) {
                                boolean reachable;
                                try {
                                    // An IOException during the probe counts as unreachable
                                    // instead of ending the scan.
                                    reachable = InetAddress.getByName(ip).isReachable(5000);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    reachable = false;
                                }
                                if (reachable) {
                                    ArpBean arpBean = new ArpBean(ip, hwAddr);
                                    ArpHelper.devices.add(arpBean);
                                    // The static listener is read again for each hit; the result
                                    // is posted to the UI thread, and the same bean is also kept
                                    // in ArpHelper.devices.
                                    ArpHelper.DeviceListener listener = ArpHelper.deviceListener;
                                    if (listener != null) {
                                        UiExecutor.post(new k_2((WifiProbePresenter) ((u_2) listener).b, arpBean, 23));
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                bufferedReader = new BufferedReader(new FileReader("/proc/net/arp"));
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // /proc/net/arp has six space-aligned columns with the hardware address
                    // fourth, so lines with fewer than six fields are skipped.
                    String[] fields = line.split(" +");
                    if (fields.length >= 6) {
                        String ip = fields[0];
                        String hwAddr = fields[3];
                        // skip the header line of the ARP table
                        if (!ip.equalsIgnoreCase("IP")) {
                            boolean reachable;
                            try {
                                reachable = InetAddress.getByName(ip).isReachable(5000);
                            } catch (IOException e) {
                                e.printStackTrace();
                                reachable = false;
                            }
                            if (reachable) {
                                ArpBean arpBean = new ArpBean(ip, hwAddr);
                                ArpHelper.devices.add(arpBean);
                                ArpHelper.DeviceListener listener = ArpHelper.deviceListener;
                                if (listener != null) {
                                    UiExecutor.post(new k_2((WifiProbePresenter) ((u_2) listener).b, arpBean, 23));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, for example from a bad address or the command failing, stops the
            // scan; devices already added stay in the list and were already posted.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                    return;
                } catch (IOException ignored) {
                    return;
                }
            }
            return;
        } catch (Throwable th) {
            // Only Errors reach this handler because Exception is caught first; the reader is
            // closed and the Error is rethrown.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            throw th;
        }
        try {
            // Reached only after a loop ends at end of stream, where the reader was always
            // assigned.
            bufferedReader.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Selector 9 stores the given CameraX and the application context on the single static
     * provider d_2.g and returns that same instance; every other selector ignores obj, reports
     * STREAMING to the observer in b and returns null.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 9:
                Context context = (Context) this.b;
                CameraX cameraX = (CameraX) obj;
                androidx.camera.lifecycle.d_2 provider = androidx.camera.lifecycle.d_2.g;
                provider.e = cameraX;
                // Keeps the application context instead of the context passed in.
                provider.f = androidx.camera.core.impl.utils.ContextUtil.getApplicationContext(context);
                return provider;
            default:
                androidx.camera.view.a_2 observer = (androidx.camera.view.a_2) this.b;
                Void ignored = (Void) obj;
                observer.a(PreviewView.StreamState.STREAMING);
                return null;
        }
    }
}
