/*
 * Builds the hardware screen: createBinding inflates the layout and checks each required view,
 * then initView sets up the list and its click handlers. initData then loads the stored Wi-Fi
 * record, shows its SSID in the toolbar and fills the list with four named rows. initData depends
 * on the adapter that initView creates. If no record is stored, the screen closes without filling
 * anything.
 */
package com.dalvovo.airmobi.ui.hardware;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.data.WifiBean;
import com.dalvovo.airmobi.widget.CkLottie;

import app.util.WifiDataStore;

import databinding.HardwareLayoutBinding;

import handler.HandlerUtils;

import hardware.HardwareAdapter;
import hardware.HardwareItem;

import java.util.ArrayList;
import java.util.List;

import listener.ActionClickListener;

import mvp.BasePresenter;

import presenter.DefaultPresenter;

import views.ViewFinder;

public class HardwareActivity extends BaseActivity {
    public static final int defaultType = 0;

    /**
     * Null until initView runs; initData calls setList on it, so it must already exist by then.
     */
    public HardwareAdapter adapter;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached, so the root keeps its own layout params and
        // becomes the binding root.
        View view = getLayoutInflater().inflate(R.layout.hardware_layout, null, false);
        // id always holds the view being checked, so the exception names the first one missing;
        // for example, if go_back is found but hardware_lottie is not, the message names
        // hardware_lottie.
        int id = R.id.go_back;
        AppCompatImageView goBack = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.go_back);
        if (goBack != null) {
            id = R.id.hardware_lottie;
            // The animation view must exist, but the binding does not keep it.
            if ((CkLottie) ViewFinder.findChildViewById(view, R.id.hardware_lottie) != null) {
                id = R.id.hardware_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.hardware_recycler);
                if (recyclerView != null) {
                    id = R.id.hardware_start_btn;
                    AppCompatTextView startButton = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.hardware_start_btn);
                    if (startButton != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.toolbar_title;
                            AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.toolbar_title);
                            if (title != null) {
                                return new HardwareLayoutBinding((RelativeLayout) view, goBack, recyclerView, startButton, toolbar, title);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/name" form, which is used in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // The adapter must exist before initData hands it the list.
        adapter = new HardwareAdapter();
        ((HardwareLayoutBinding) binding).hardwareRecycler.setLayoutManager(new LinearLayoutManager(this));
        ((HardwareLayoutBinding) binding).hardwareRecycler.setAdapter(adapter);

        ((HardwareLayoutBinding) binding).goBack.setOnClickListener(v -> finish());

        ((HardwareLayoutBinding) binding).hardwareStartBtn.setOnClickListener(new ActionClickListener(this, 8));

        // The posted task runs 3000 ms (three seconds) after the view setup, not right away.
        HandlerUtils.postDelayed(new androidx.camera.camera2.internal.h_2(this, 14), 3000L);
    }

    @Override
    public final void initData() {
        // A null result means nothing is stored, so the screen closes and no title or rows are
        // set.
        WifiBean wifiBean = (WifiBean) WifiDataStore.readBean(this);
        if (wifiBean == null) {
            finish();
            return;
        }
        ((HardwareLayoutBinding) binding).toolbarTitle.setText(wifiBean.ssid);

        List<HardwareItem> list = new ArrayList<>();
        String[] names = HardwareItem.NAMES;
        // Needs HardwareItem.NAMES to have at least four entries; with fewer, names[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            list.add(new HardwareItem(names[i]));
        }
        adapter.setList(list);
    }

    @Override
    public final ImmersionBar initImmersionBar() {
        // ImmersionBar's titleBar offsets the toolbar so it sits below the status bar.
        return super.initImmersionBar().titleBar(((HardwareLayoutBinding) binding).toolbar);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter();
    }
}
