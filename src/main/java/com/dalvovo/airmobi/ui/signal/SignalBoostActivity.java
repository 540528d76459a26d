/*
 * Builds a screen that checks the saved Wi-Fi network. createBinding inflates the layout and
 * verifies its views. initView sets up the two lists, the looping animation and a 3000 ms delayed
 * step, and initData fills the lists. The WifiBean read from WifiDataStore supplies the toolbar
 * title, and the screen closes when none is stored. initData uses appAdapter and checkAdapter, so
 * it depends on initView having created them first. The delayed step replaces the nine check rows
 * with SignalCheckItem.getResultItems().
 */
package com.dalvovo.airmobi.ui.signal;

import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AppIconAdapter;
import adapter.SignalCheckAdapter;
import adapter.SignalCheckItem;

import app.util.WifiDataStore;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.data.WifiBean;
import com.dalvovo.airmobi.widget.CkLottie;

import databinding.SignalBoostLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import task.DelayedRunner;

import views.ViewFinder;

/**
 * Shows the installed non-system apps other than this one and a nine-row check list, then swaps in
 * result rows and enables the start button after 3000 ms.
 */
public class SignalBoostActivity extends BaseActivity implements SignalBoostPresenter.SignalBoostView {
    public static final int DEFAULT_STATE = 0;
    /**
     * Icons of the apps kept by initData; the size of this list also fills the count shown in the
     * apps title.
     */
    public ArrayList<Drawable> appIcons;
    public AppIconAdapter appAdapter;
    public SignalCheckAdapter checkAdapter;

    @Override
    public final void initData() {
        // A null bean means nothing is stored, so the activity closes before any view is filled.
        WifiBean wifiBean = (WifiBean) WifiDataStore.readBean(this);
        if (wifiBean == null) {
            finish();
            return;
        }

        ((SignalBoostLayoutBinding) binding).toolbarTitle.setText(wifiBean.ssid);
        ArrayList<Drawable> icons = new ArrayList<>();
        // Any exception while listing packages is printed and swallowed; icons gathered before the
        // failure are kept, so the list and the count in the title may be partial or empty.
        try {
            PackageManager packageManager = getPackageManager();
            final List<ApplicationInfo> packages = packageManager.getInstalledApplications(256);
            final int applicationCount = packages.size();

            // Collect icons of installed non-system apps other than this one
            for (int i = 0; i < applicationCount; i++) {
                final ApplicationInfo applicationInfo = packages.get(i);
                if (applicationInfo.packageName != null && applicationInfo.packageName.equals(getPackageName())) {
                    continue;
                }
                // FLAG_SYSTEM is a single bit, so the masked value is 0 exactly when the bit is
                // clear; only apps without it are kept.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    Drawable icon = applicationInfo.loadIcon(packageManager);
                    icons.add(icon);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        appIcons = icons;
        ((SignalBoostLayoutBinding) binding).signalAppsTitle.setText(getString(R.string.str_signal_apps, appIcons.size()));
        // With no icons the adapter is left as initView created it rather than being given an
        // empty list.
        if (appIcons.size() > 0) {
            appAdapter.setList(appIcons);
        }

        // Items 0 and 5 get their own icon and type 0; the rest show the loading icon
        ArrayList<SignalCheckItem> checkItems = new ArrayList<>();
        // SignalCheckItem.TITLES must hold at least nine entries, because the loop reads indexes 0
        // through 8.
        for (int i = 0; i < 9; i++) {
            String[] titles = SignalCheckItem.TITLES;
            if (i == 0) {
                checkItems.add(new SignalCheckItem(0, titles[i], R.mipmap.wifijc1));
            } else if (i == 5) {
                checkItems.add(new SignalCheckItem(0, titles[i], R.mipmap.wlyh));
            } else {
                checkItems.add(new SignalCheckItem(1, titles[i], R.mipmap.loading_icon));
            }
        }
        checkAdapter.setList(checkItems);
    }

    @Override
    public final ImmersionBar initImmersionBar() {
        // The toolbar is given to ImmersionBar as the title bar so it sits below the status bar;
        // binding must already exist when this runs.
        return super.initImmersionBar().titleBar(((SignalBoostLayoutBinding) binding).toolbar);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflating with a null parent and no attach returns the layout root itself, which must be
        // a RelativeLayout for the cast when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.signal_boost_layout, null, false);
        // id always names the view currently being checked, so a failed lookup reports the first
        // missing view. For example, a layout lacking signal_lottie fails with that name even
        // though the four views checked before it were found.
        int id = R.id.go_back;
        AppCompatImageView goBack = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.go_back);
        if (goBack != null) {
            id = R.id.signal_apps_recycler;
            RecyclerView signalAppsRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.signal_apps_recycler);
            if (signalAppsRecycler != null) {
                id = R.id.signal_apps_title;
                AppCompatTextView signalAppsTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.signal_apps_title);
                if (signalAppsTitle != null) {
                    id = R.id.signal_check_recycler;
                    RecyclerView signalCheckRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.signal_check_recycler);
                    if (signalCheckRecycler != null) {
                        id = R.id.signal_lottie;
                        CkLottie signalLottie = (CkLottie) ViewFinder.findChildViewById(view, R.id.signal_lottie);
                        if (signalLottie != null) {
                            id = R.id.signal_start_btn;
                            AppCompatTextView signalStartBtn = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.signal_start_btn);
                            if (signalStartBtn != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.toolbar_title;
                                    AppCompatTextView toolbarTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.toolbar_title);
                                    if (toolbarTitle != null) {
                                        return new SignalBoostLayoutBinding((RelativeLayout) view, goBack, signalAppsRecycler,
                                                signalAppsTitle, signalCheckRecycler, signalLottie, signalStartBtn, toolbar,
                                                toolbarTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter keeps this activity as its SignalBoostView.
        return new SignalBoostPresenter(this);
    }

    @Override
    public final void initView() {
        // The icon adapter is created empty of app data here; initData supplies the icons later.
        appAdapter = new AppIconAdapter(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Icons scroll in one horizontal row, while the check list below keeps the default
        // vertical orientation.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ((SignalBoostLayoutBinding) binding).signalAppsRecycler.setLayoutManager(linearLayoutManager);
        ((SignalBoostLayoutBinding) binding).signalAppsRecycler.setAdapter(appAdapter);

        checkAdapter = new SignalCheckAdapter();
        ((SignalBoostLayoutBinding) binding).signalCheckRecycler.setLayoutManager(new LinearLayoutManager(this));
        ((SignalBoostLayoutBinding) binding).signalCheckRecycler.setAdapter(checkAdapter);

        ((SignalBoostLayoutBinding) binding).goBack.setOnClickListener(c -> finish());
        ((SignalBoostLayoutBinding) binding).signalLottie.setAnimationName("signal_zq");
        ((SignalBoostLayoutBinding) binding).signalLottie.setDuration(3000);
        ((SignalBoostLayoutBinding) binding).signalLottie.setRepeatTime(ValueAnimator.INFINITE);
        ((SignalBoostLayoutBinding) binding).signalLottie.startAnimator();
        ((SignalBoostLayoutBinding) binding).signalStartBtn.setOnClickListener(v -> {

        });

        // After 3000 ms, the length of one animation cycle, the check rows are swapped for the
        // result rows first, and the second task runs afterwards on the same callback.
        DelayedRunner.postDelayed(() -> {
            checkAdapter.setList(SignalCheckItem.getResultItems());
            new androidx.camera.camera2.internal.h_2(this, 15).run();
        }, 3000);
    }

    /**
     * The endlessly repeating animation is cancelled before super.onDestroy, while the binding is
     * still in place.
     */
    @Override
    public final void onDestroy() {
        ((SignalBoostLayoutBinding) binding).signalLottie.cancelAnimator();
        super.onDestroy();
    }
}
