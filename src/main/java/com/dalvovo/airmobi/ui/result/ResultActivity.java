/*
 * Shows a completion screen with no data to load. createBinding inflates the layout and checks
 * that each required child view exists before wrapping them in a ResultBinding. initView and
 * initImmersionBar cast the inherited binding field to ResultBinding, so they rely on it holding
 * what createBinding returned. initView plays the "finish" animation and sends the back-arrow tap
 * to onBackPressed.
 */
package com.dalvovo.airmobi.ui.result;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.widget.CkLottie;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import databinding.ResultBinding;

import presenter.DefaultPresenter;

import mvp.BasePresenter;

/**
 * Screen shown after a task ends. It loads no data, so initData stays empty and the presenter is
 * a DefaultPresenter.
 */
public class ResultActivity extends BaseActivity {
    @Override
    public final void initData() {
    }

    /**
     * Configures the animation by name and duration, then starts it. The back arrow calls
     * onBackPressed, so it behaves like the system back action.
     */
    @Override
    public final void initView() {
        ((ResultBinding) binding).resultLottie.setAnimationName("finish");
        ((ResultBinding) binding).resultLottie.setDuration(2000);
        ((ResultBinding) binding).resultLottie.startAnimator();

        ((ResultBinding) binding).goBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public final ImmersionBar initImmersionBar() {
        // The toolbar from the binding is passed to ImmersionBar's titleBar on top of the base
        // class setup.
        return super.initImmersionBar().titleBar(((ResultBinding) binding).toolbar);
    }

    @Override
    public final ViewBinding createBinding() {
        // The view is inflated with no parent and not attached, so it becomes the binding's own
        // root.
        View view = getLayoutInflater().inflate(R.layout.result_layout, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.go_back;
        AppCompatImageView goBack = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.go_back);
        // Each lookup runs only when the one before it succeeded, so id ends up naming the first
        // missing view. For example, if go_back is found but result_lottie is not, the exception
        // names result_lottie.
        if (goBack != null) {
            id = R.id.result_lottie;
            CkLottie lottie = (CkLottie) ViewFinder.findChildViewById(view, R.id.result_lottie);
            if (lottie != null) {
                id = R.id.result_start_btn;
                // The start button and both title views must exist, but they are only checked and
                // are not stored in the binding.
                if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.result_start_btn) != null) {
                    id = R.id.result_title;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.result_title) != null) {
                        id = R.id.result_title_2;
                        if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.result_title_2) != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                return new ResultBinding((RelativeLayout) view, goBack, lottie, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter();
    }
}
