/*
 * Builds a list of network function rows for a stored Wi-Fi network. initData reads the saved
 * WifiBean, and if there is none it finishes at once. Otherwise it titles the toolbar with the
 * network name and makes one SafeFuncItem per SafePresenter.ICONS entry, using the same index into
 * TITLES and DESCRIPTIONS. The items go into the presenter's list and then to the adapter.
 * initData reaches funcAdapter through presenter.view, and only initView assigns that field, so
 * initView must run before initData. onDestroy stops the looping animation that initView started.
 */
package com.dalvovo.airmobi.ui.safe;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.g_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.WifiDataStore;

import com.gyf.immersionbar.ImmersionBar;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.data.WifiBean;
import com.dalvovo.airmobi.widget.CkLottie;
import com.dalvovo.airmobi.widget.NoPaddingTextView;

import views.ViewFinder;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import java.util.Calendar;
import java.util.concurrent.ThreadLocalRandom;

import databinding.SafeBinding;

import safefunc.SafeFuncAdapter;
import safefunc.SafeFuncItem;
import safefunc.SafeClickListener;

import mvp.BasePresenter;

public class SafeActivity extends BaseActivity implements SafePresenter.SafeView {

    /**
     * Assigned in initView. initData fills it through the presenter, whose view is this activity.
     */
    public SafeFuncAdapter funcAdapter;

    @Override
    public final void initData() {
        // readBean returns an untyped value that is cast here. A null result closes the screen,
        // and the return keeps the rest of the method from using the missing bean.
        WifiBean bean = (WifiBean) WifiDataStore.readBean(this);
        if (bean == null) {
            finish();
            return;
        }

        ((SafeBinding) binding).toolbarTitle.setText(bean.ssid);

        // createPresenter returns a SafePresenter, so this cast matches the presenter this
        // activity made.
        SafePresenter safePresenter = (SafePresenter) presenter;
        // index walks ICONS, TITLES and DESCRIPTIONS together. It goes up once per loop pass, so
        // row i always uses entry i of each array.
        int index = 0;
        for (Integer res : SafePresenter.ICONS) {
            SafeFuncItem item = null;
            switch (res) {
                case R.mipmap.xhzq:
                    String signalPercent = "";
                    // Maps the bean's level to a fixed text. For example, level 1 gives "98%" and
                    // level 4 gives "68%". Any other level, such as 0 or 5, gives "99%".
                    switch (bean.level) {
                        case 1:
                            signalPercent = "98%";
                            break;
                        case 2:
                            signalPercent = "86%";
                            break;
                        case 3:
                            signalPercent = "79%";
                            break;
                        case 4:
                            signalPercent = "68%";
                            break;
                        default:
                            signalPercent = "99%";
                            break;
                    }

                    // The description format gets the percentage text as its only argument.
                    item = new SafeFuncItem(getString(SafePresenter.TITLES[index]),
                            getString(SafePresenter.DESCRIPTIONS[index], signalPercent), SafePresenter.ICONS[index]);
                    break;

                case R.mipmap.cwjc:
                    // nextInt(1, 10) includes 1 and excludes 10, so the number shown is 1 to 9.
                    item = new SafeFuncItem(getString(SafePresenter.TITLES[index]),
                            getString(SafePresenter.DESCRIPTIONS[index], ThreadLocalRandom.current().nextInt(1, 10)),
                            SafePresenter.ICONS[index]);
                    break;

                case R.mipmap.wifib1:

                    // Stays 1 when no first-seen time is stored for this network
                    long days = 1;
                    // The value 1 passed as the default is the same one tested just below, so a
                    // missing first-seen time skips the day count.
                    long firstTime = (Long) WifiDataStore.getValue(this, bean.ssid, days);
                    if (firstTime != 1) {
                        // Both calendars are cut back to local midnight, so the difference counts
                        // calendar days rather than 24-hour spans. For example, a first sighting
                        // at 23:00 yesterday and a check at 01:00 today are two hours apart but
                        // give days = 1. Two times on the same day give 0.
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTimeInMillis(firstTime);
                        cal1.set(Calendar.HOUR_OF_DAY, 0);
                        cal1.set(Calendar.MINUTE, 0);
                        cal1.set(Calendar.SECOND, 0);
                        cal1.set(Calendar.MILLISECOND, 0);

                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTimeInMillis(System.currentTimeMillis());
                        cal2.set(Calendar.HOUR_OF_DAY, 0);
                        cal2.set(Calendar.MINUTE, 0);
                        cal2.set(Calendar.SECOND, 0);
                        cal2.set(Calendar.MILLISECOND, 0);

                        // A day is 3600 * 24 * 1000 = 86,400,000 ms. Rounding absorbs the hour
                        // that a daylight-saving change adds to or takes from the span.
                        days = Math.round((cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (3600 * 24 * 1000d));
                        // Prints the computed day count to standard output.
                        System.out.println("两时间戳间隔的天数： " + days);

                    }


                    // This description takes two arguments, the network name and the day count.
                    item = new SafeFuncItem(getString(SafePresenter.TITLES[index]),
                            getString(SafePresenter.DESCRIPTIONS[index], bean.ssid, days), SafePresenter.ICONS[index]);
                    break;

                case R.mipmap.wlcs1:
                    // Picks a random double from 0.03 up to but not including 50 and formats it to
                    // two decimals, so 12.3456 becomes "12.35". String.format uses the default
                    // locale, so some locales print a comma as the decimal separator.
                    String valueStr = String.format("%.2f", ThreadLocalRandom.current().nextDouble(0.03, 50));
                    item = new SafeFuncItem(getString(SafePresenter.TITLES[index]),
                            getString(SafePresenter.DESCRIPTIONS[index], valueStr), SafePresenter.ICONS[index]);
                    break;
                case R.mipmap.yjyh:
                    // This description has no format arguments.
                    item = new SafeFuncItem(getString(SafePresenter.TITLES[index]),
                            getString(SafePresenter.DESCRIPTIONS[index]), SafePresenter.ICONS[index]);
                    break;
                default:
                    break;
            }
            // Items are added in ICONS order, so each adapter position matches its array index.
            safePresenter.items.add(item);
            index += 1;
        }

        ((SafeActivity) safePresenter.view).funcAdapter.setItems(safePresenter.items);
    }

    @Override
    public final void initView() {
        // The adapter must exist before initData passes it the items.
        funcAdapter = new SafeFuncAdapter();
        ((SafeBinding) binding).funcRecycler.setLayoutManager(new LinearLayoutManager(this));
        ((SafeBinding) binding).funcRecycler.setAdapter(funcAdapter);

        ((SafeBinding) binding).safeLottie.setAnimationName("safty_jc");
        ((SafeBinding) binding).safeLottie.setDuration(3000);
        ((SafeBinding) binding).safeLottie.setRepeatTime(ValueAnimator.INFINITE);
        ((SafeBinding) binding).safeLottie.startAnimator();

        ((SafeBinding) binding).goBack.setOnClickListener(new SafeClickListener(this, 0));

        funcAdapter.itemClickListener = new g_2(this, 12);

        ((SafeBinding) binding).safeStartBtn.setOnClickListener(new SafeClickListener(this, 1));

    }

    @Override
    public final ImmersionBar initImmersionBar() {
        return super.initImmersionBar().titleBar(((SafeBinding) binding).toolbar);
    }

    @Override
    public final ViewBinding createBinding() {
        // Checks eight child views. guide_value and safe_lottie_layout must be present but are not
        // kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.safe_layout, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.func_recycler;
        RecyclerView funcRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.func_recycler);
        // The nested checks stop at the first missing view, and id names it in the exception.
        if (funcRecycler != null) {
            id = R.id.go_back;
            AppCompatImageView goBack = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.go_back);
            if (goBack != null) {
                id = R.id.guide_value;
                if ((NoPaddingTextView) ViewFinder.findChildViewById(view, R.id.guide_value) != null) {
                    id = R.id.safe_lottie;
                    CkLottie lottie = (CkLottie) ViewFinder.findChildViewById(view, R.id.safe_lottie);
                    if (lottie != null) {
                        id = R.id.safe_lottie_layout;
                        if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.safe_lottie_layout) != null) {
                            id = R.id.safe_start_btn;
                            AppCompatTextView startBtn =
                                    (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.safe_start_btn);
                            if (startBtn != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.toolbar_title;
                                    AppCompatTextView toolbarTitle =
                                            (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.toolbar_title);
                                    if (toolbarTitle != null) {
                                        // The root must be a RelativeLayout, or this cast throws.
                                        return new SafeBinding((RelativeLayout) view, funcRecycler, goBack, lottie,
                                                startBtn, toolbar, toolbarTitle);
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
        // Passing this as the SafeView lets initData reach funcAdapter through presenter.view.
        return new SafePresenter(this);
    }

    @Override
    public final void onDestroy() {
        ((SafeBinding) binding).safeLottie.cancelAnimator();
        super.onDestroy();
    }
}
