/*
 * Builds the home screen: it inflates and checks the layout, makes sure GPS is on, and asks for
 * location permission before starting a Wi-Fi scan through a WifiListManager presenter. The
 * presenter is created in createPresenter and cast back from the inherited presenter field
 * wherever it is used, so those two places must agree on its type. A list passed to showWifiList
 * fills the header from its first entry, saves that entry to shared preferences when its state is
 * the connected label, and then goes to the adapter. Permission results decide whether
 * tvDeniedScan is shown or hidden.
 */
package com.dalvovo.airmobi.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.h2_2;
import androidx.camera.camera2.internal.u_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.data.WifiBean;

import adapter.WifiAdapter;
import base.BaseFragment;
import databinding.FragmentHomeBinding;
import app.ui.dialog.ConnectedDialog;
import app.ui.dialog.LocationDescriptionDialog;
import app.ui.dialog.OpenGpsDialog;
import mvp.BasePresenter;
import permission.PermissionListener;
import permission.PermissionChecker;
import permission.PermissionRequest;
import permission.PermissionUtils;
import app.util.ToastUtils;
import app.util.WifiDataStore;
import views.ViewFinder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Created in initView, so showWifiList must not run before initView or this is still null.
     */
    public WifiAdapter wifiAdapter;
    /**
     * Both coarse and fine location are checked and requested together as one group.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Every required child must exist, or creation stops with an exception that names the missing
     * view.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // 逐个查找必需的子 View，缺失时抛出异常
        int id = R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.animationView);
        if (animationView != null) {
            id = R.id.layout_center;
            // layout_center, layout_sign, layout_watch_video_of_ad and the tv_baby views are only
            // required to exist; none of them is passed to the binding.
            if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.layout_center) != null) {
                id = R.id.layout_net_big;
                LinearLayout layoutNetBig = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_net_big);
                if (layoutNetBig != null) {
                    id = R.id.layout_net_speed;
                    LinearLayout layoutNetSpeed = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_net_speed);
                    if (layoutNetSpeed != null) {
                        id = R.id.layout_safe;
                        LinearLayout layoutSafe = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_safe);
                        if (layoutSafe != null) {
                            id = R.id.layout_sign;
                            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_sign) != null) {
                                id = R.id.layout_start;
                                LinearLayout layoutStart = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_start);
                                if (layoutStart != null) {
                                    id = R.id.layout_watch_video_of_ad;
                                    if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.layout_watch_video_of_ad) != null) {
                                        id = R.id.layout_wifi_safe;
                                        LinearLayout layoutWifiSafe = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_wifi_safe);
                                        if (layoutWifiSafe != null) {
                                            id = R.id.recycler;
                                            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler);
                                            if (recycler != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    id = R.id.tv_baby_bottom;
                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_baby_bottom) != null) {
                                                        id = R.id.tv_baby_left;
                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_baby_left) != null) {
                                                            id = R.id.tv_baby_right;
                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_baby_right)
                                                                    != null) {
                                                                id = R.id.tv_baby_right_bottom;
                                                                if ((AppCompatImageView) ViewFinder.findChildViewById(view,
                                                                        R.id.tv_baby_right_bottom) != null) {
                                                                    id = R.id.tv_denied_scan;
                                                                    ShapeTextView tvDeniedScan = (ShapeTextView) ViewFinder.findChildViewById(view,
                                                                            R.id.tv_denied_scan);
                                                                    if (tvDeniedScan != null) {
                                                                        id = R.id.tv_home_wifi;
                                                                        AppCompatTextView tvHomeWifi = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                                                                R.id.tv_home_wifi);
                                                                        if (tvHomeWifi != null) {
                                                                            // The root is cast to NestedScrollView, so the
                                                                            // layout's root element must be that type or this
                                                                            // cast fails.
                                                                            return new FragmentHomeBinding((NestedScrollView) view,
                                                                                    animationView, layoutNetBig, layoutNetSpeed, layoutSafe,
                                                                                    layoutStart, layoutWifiSafe, recycler, toolbar, tvDeniedScan,
                                                                                    tvHomeWifi);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the stored id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the GPS check first, because scanning is only attempted when GPS is enabled; otherwise
     * the user gets a dialog asking them to turn it on.
     */
    @Override
    public final void initData() {
        // 检查定位功能是否开启
        WifiListManager manager = (WifiListManager) presenter;
        Fragment fragment = manager.callback;
        LocationManager locationManager;
        boolean isLocationEnabled;
        // "location" and "gps" are the values of Context.LOCATION_SERVICE and
        // LocationManager.GPS_PROVIDER. A detached callback fragment or missing activity counts as
        // GPS off and shows the dialog.
        if (fragment != null && fragment.getActivity() != null
                && (locationManager = (LocationManager) manager.callback.getActivity().getSystemService("location")) != null) {
            isLocationEnabled = locationManager.isProviderEnabled("gps");
        } else {
            isLocationEnabled = false;
        }
        if (!isLocationEnabled) {
            OpenGpsDialog.OpenGpsDialogBuilder builder = new OpenGpsDialog.OpenGpsDialogBuilder(getContext());
            builder.listener = new HomeFragmentCallback(this);
            new OpenGpsDialog(builder).show();
        } else {
            // Wi-Fi is switched on before refreshWifiState, so a scan is not started while the
            // radio is off.
            if (!manager.isWifiEnabled()) {
                manager.enableWifi();
            }
            refreshWifiState();
        }

        ((FragmentHomeBinding) binding).animationView.setImageAssetsFolder("home_wifi/images");
        ((FragmentHomeBinding) binding).animationView.setAnimation("home_wifi/data.json");
        ((FragmentHomeBinding) binding).animationView.playAnimation();
    }

    @Override
    public final com.gyf.immersionbar.ImmersionBar initImmersionBar() {
        // Adds top padding for the status bar to the toolbar, on top of the base class setup.
        return super.initImmersionBar().titleBar(((FragmentHomeBinding) binding).toolbar);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new WifiListManager(this);
    }

    /**
     * Returns without doing anything when the fragment is detached. Without permission it only
     * shows the denied hint and does not ask; asking happens in requestLocationPermission.
     */
    public final void refreshWifiState() {
        Context context = getContext();
        if (context == null) return;
        boolean granted = hasLocationPermission(context);
        if (granted) {
            ((WifiListManager) presenter).scanWifi();
            ((WifiListManager) presenter).registerWifiReceiver();
        } else {
            ((FragmentHomeBinding) binding).tvDeniedScan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initView() {
        Context context = getContext();
        if (context == null) return;
        ((FragmentHomeBinding) binding).layoutStart.setOnClickListener(new EntryClickListener(this, context, 0));
        ((FragmentHomeBinding) binding).layoutSafe.setOnClickListener(new FeatureClickListener(this, context, 0));
        ((FragmentHomeBinding) binding).layoutNetBig.setOnClickListener(new EntryClickListener(this, context, 1));
        ((FragmentHomeBinding) binding).layoutWifiSafe.setOnClickListener(new FeatureClickListener(this, context, 1));
        ((FragmentHomeBinding) binding).layoutNetSpeed.setOnClickListener(new EntryClickListener(this, context, 2));
        ((FragmentHomeBinding) binding).tvDeniedScan.setOnClickListener(new FeatureClickListener(this, context, 2));
        // Vertical list of scanned networks.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((FragmentHomeBinding) binding).recycler.setLayoutManager(linearLayoutManager);
        wifiAdapter = new WifiAdapter();
        ((FragmentHomeBinding) binding).recycler.setAdapter(wifiAdapter);
        // 注册需要响应点击的子 View
        // Only layout_more inside a list item is registered for child clicks.
        wifiAdapter.addChildClickViewIds(R.id.layout_more);
        // Clicks on layout_more go to HomeFragmentCallback; clicks anywhere else on a row go to
        // the separate item listener below.
        wifiAdapter.setOnItemChildClickListener(new HomeFragmentCallback(this));
        wifiAdapter.setOnItemClickListener(new u_2(this, 11));
    }

    /**
     * Copies the bean's SSID and state into the dialog, and gives the dialog's listener both this
     * fragment and the bean, so its action applies to the network that was tapped.
     */
    public final void showWifiDetailDialog(WifiBean wifiBean) {
        ConnectedDialog.ConnectedDialogBuilder connectionBuilder = new ConnectedDialog.ConnectedDialogBuilder(getContext());
        connectionBuilder.infoText = wifiBean.ssid;
        connectionBuilder.stateText = wifiBean.state;
        connectionBuilder.listener = new h2_2(this, wifiBean, 5);
        new ConnectedDialog(connectionBuilder).show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 leads to a fresh permission check and scan when the user comes
        // back to this fragment.
        if (requestCode == 1001) {
            refreshWifiState();
        }
    }

    public final boolean hasLocationPermission(Context context) {
        // The permission array is turned into a list and checked against the given context.
        return PermissionChecker.hasPermissions(context, PermissionUtils.asList(LOCATION_PERMISSIONS));
    }

    /**
     * The dialog is created before the request so both callbacks can use it. The request is made
     * first, and the dialog is then shown only if permission is still missing, so it is on screen
     * while the user decides.
     */
    public final void requestLocationPermission(Context context) {
        LocationDescriptionDialog.LocationDescriptionDialogBuilder builder = new LocationDescriptionDialog.LocationDescriptionDialogBuilder(getContext());
        final LocationDescriptionDialog dialog = new LocationDescriptionDialog(builder);
        PermissionRequest request = new PermissionRequest(context);
        request.permissions(LOCATION_PERMISSIONS);
        request.request(new PermissionListener() {
            @Override
            public final void onResult(boolean allGranted) {
                // When not all permissions are granted, onResult changes nothing; the denied case
                // is handled in onDenied.
                if (allGranted) {
                    ((FragmentHomeBinding) binding).tvDeniedScan.setVisibility(View.GONE);
                    ((WifiListManager) presenter).scanWifi();
                    ((WifiListManager) presenter).registerWifiReceiver();
                    // isShowing guards the dismiss, because the dialog is never shown when
                    // permission was already held.
                    if (dialog.isShowing()) dialog.dismiss();
                }
            }

            @Override
            public final void onDenied() {
                ((FragmentHomeBinding) binding).tvDeniedScan.setVisibility(View.VISIBLE);
                if (dialog.isShowing()) dialog.dismiss();
                ToastUtils.show(getString(R.string.denied_guide), Toast.LENGTH_LONG);
            }
        });
        if (!hasLocationPermission(context)) {
            dialog.show();
        }
    }

    /**
     * Returns early on a detached fragment, a null or empty list, or a null first entry, and in
     * those cases the adapter keeps its previous contents. The first entry is treated as the
     * current network.
     */
    public final void showWifiList(List<WifiBean> wifiList) {
        Context context = getContext();
        if (context == null) return;
        if (wifiList == null || wifiList.size() <= 0) return;
        WifiBean connectedWifiBean = wifiList.get(0);
        if (connectedWifiBean == null) return;
        String state = connectedWifiBean.state;
        String ssid = connectedWifiBean.ssid;
        // The header shows the SSID when state equals "已连接" and otherwise shows the state text
        // itself.
        String name = TextUtils.equals(state, "已连接") ? ssid : state;
        ((FragmentHomeBinding) binding).tvHomeWifi.setText(name);
        if (TextUtils.equals(state, "已连接")) {
            // 将已连接的 WiFi 序列化为十六进制字符串保存
            try {
                // commit() writes synchronously on this thread before the list is updated.
                SharedPreferences.Editor editor = context.getSharedPreferences("wifi_data", Context.MODE_PRIVATE).edit();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // WifiBean has to be serializable; if writing fails, the IOException is caught and
                // nothing is put or committed.
                new ObjectOutputStream(stream).writeObject(connectedWifiBean);
                byte[] bytes = stream.toByteArray();
                String hex;
                if (bytes == null) {
                    hex = null;
                } else if (bytes.length == 0) {
                    hex = "";
                } else {
                    // Each byte becomes two uppercase hex digits: 0x0A gives "a", which is padded
                    // to "0A", and -1 masked with 0xff gives 255, which is "FF". So n bytes
                    // produce 2n characters.
                    StringBuffer buffer = new StringBuffer(bytes.length);
                    for (int i = 0; i < bytes.length; i++) {
                        String part = Integer.toHexString(bytes[i] & 0xff);
                        if (part.length() < 2) {
                            buffer.append(0);
                        }
                        buffer.append(part.toUpperCase());
                    }
                    hex = buffer.toString();
                }
                editor.putString("wifi_bean", hex);
                editor.commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The current time is stored under the SSID only when the lookup returns 0L, the
            // default passed here. A timestamp already saved is left as it is.
            Long time = (Long) WifiDataStore.getValue(context, ssid, 0L);
            if (time == 0) {
                WifiDataStore.putValue(context, ssid, System.currentTimeMillis());
            }
        }
        // The full list, including the first entry, goes to the adapter.
        wifiAdapter.setList(wifiList);
    }

    @Override
    public final void onDestroy() {
        // The animation is cancelled before the base class tears down the fragment.
        if (((FragmentHomeBinding) binding).animationView.isAnimating()) ((FragmentHomeBinding) binding).animationView.cancelAnimation();
        super.onDestroy();
    }

}
