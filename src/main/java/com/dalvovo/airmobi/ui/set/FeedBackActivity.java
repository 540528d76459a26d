/*
 * Shows a feedback form with a phone field, a text field and a submit button. Tapping submit only
 * shows a short toast, and neither field is read. createBinding checks six views and stops at the
 * first one missing, naming it in a NullPointerException. The title and toolbar are checked but
 * are not kept in the FeedBackBinding. The status bar is made transparent with dark text, as in
 * AboutActivity.
 */
package com.dalvovo.airmobi.ui.set;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalvovo.airmobi.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import databinding.FeedBackBinding;

import presenter.DefaultPresenter;

import mvp.BasePresenter;

public class FeedBackActivity extends BaseActivity {
    /**
     * The submit listener is set here rather than in initView. Each tap shows the same short
     * toast.
     */
    @Override
    public final void initData() {
        ((FeedBackBinding) binding).tvSubmit.setOnClickListener(
                v -> Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show());
    }

    @Override
    public final void initView() {
        ((FeedBackBinding) binding).goBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public final ImmersionBar initImmersionBar() {
        // Changes the instance returned by super, then returns that same instance.
        ImmersionBar immersionBar = super.initImmersionBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        return immersionBar;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_feed_back, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.edt_submit_tel;
        // The phone field is checked first, so if both edit fields are missing the exception names
        // edt_submit_tel.
        ShapeEditText submitTel = (ShapeEditText) ViewFinder.findChildViewById(view, R.id.edt_submit_tel);
        if (submitTel != null) {
            id = R.id.edt_submit_text;
            ShapeEditText submitText = (ShapeEditText) ViewFinder.findChildViewById(view, R.id.edt_submit_text);
            if (submitText != null) {
                id = R.id.go_back;
                AppCompatImageView goBack = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.go_back);
                if (goBack != null) {
                    id = R.id.special_clean_toolbar_title;
                    // The title and toolbar must exist, but their references are not kept.
                    if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.special_clean_toolbar_title) != null) {
                        id = R.id.toolbar;
                        if ((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                            id = R.id.tv_submit;
                            ShapeTextView tvSubmit = (ShapeTextView) ViewFinder.findChildViewById(view, R.id.tv_submit);
                            if (tvSubmit != null) {
                                // The layout root must be a NestedScrollView, or this cast throws.
                                return new FeedBackBinding((NestedScrollView) view, submitTel, submitText, goBack,
                                        tvSubmit);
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
        return new DefaultPresenter();
    }
}
