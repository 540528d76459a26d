package androidx.camera.camera2.internal;

import android.net.wifi.WifiConfiguration;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvovo.airmobi.core.WifiCipherType;
import com.dalvovo.airmobi.ui.main.HomeFragment;
import com.dalvovo.airmobi.ui.main.WifiConnectCallback;
import com.dalvovo.airmobi.ui.main.WifiListManager;
import com.dalvovo.airmobi.ui.main.data.WifiBean;
import com.dalvovo.airmobi.ui.wifi_member.ArpHelper;

import app.ui.dialog.PassInputDialog;

/**
 * Synthetic listener; a selects the case and b is the target (11: HomeFragment's list item click,
 * 12: WifiProbePresenter's device listener).
 */
public final class u_2 implements OnItemClickListener, ArpHelper.DeviceListener {

    public final int a;
    public final Object b;

    public u_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    /**
     * 11: the connected network opens its options; one that needs a password asks for it; any
     * other connects with its saved configuration, or an open one.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HomeFragment fragment = (HomeFragment) this.b;
        WifiBean wifiBean = (WifiBean) adapter.getItem(position);
        WifiListManager manager = (WifiListManager) fragment.presenter;
        if ("已连接".equals(wifiBean.state)) {
            fragment.showWifiDetailDialog(wifiBean);
        } else if (wifiBean.needPassword) {
            PassInputDialog.PassInputDialogBuilder builder = new PassInputDialog.PassInputDialogBuilder(fragment.getContext());
            builder.title = wifiBean.ssid;
            builder.wifiSecurity = wifiBean.capabilities;
            builder.listener = new WifiConnectCallback(manager, wifiBean);
            new PassInputDialog(builder).show();
        } else {
            WifiConfiguration config = manager.findConfiguredNetwork(wifiBean.ssid);
            manager.connectNetwork(config != null ? config : WifiListManager.createConfig(
                    wifiBean.ssid, "", WifiCipherType.WIFI_CIPHER_NO_PASS));
        }
    }
}
