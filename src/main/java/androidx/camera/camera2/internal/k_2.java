package androidx.camera.camera2.internal;

import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.wifi_member.ArpBean;
import com.dalvovo.airmobi.ui.wifi_member.WifiProbeActivity;
import com.dalvovo.airmobi.ui.wifi_member.WifiProbePresenter;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import bindings.WifiProbeLayoutBinding;
import capture.StateObservable;

/**
 * Synthetic task; a selects the case (6 and 18: camera, 23: a probed device reaching the UI).
 */
public final class k_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public k_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 6:
                // The options are in place: the caller's future completes.
                ((CallbackToFutureAdapter.Completer) this.c).set(null);
                break;
            case 18:
                // On the main thread: the removed observer's entry leaves the live state.
                ((StateObservable) this.b).live.remove((StateObservable.ObserverEntry) this.c);
                break;
            case 23:
                // A probed device joins the list; the count shows how many devices are listed.
                WifiProbeActivity probeActivity = (WifiProbeActivity) ((WifiProbePresenter) this.b).view;
                probeActivity.probeAdapter.addData(probeActivity.probeAdapter.getItemCount(), (ArpBean) this.c);
                ((WifiProbeLayoutBinding) probeActivity.binding).probeDeviceCount.setText(
                        probeActivity.getString(R.string.str_probe_count, probeActivity.probeAdapter.getItemCount()));
                break;
            default:
                break;
        }
    }
}
