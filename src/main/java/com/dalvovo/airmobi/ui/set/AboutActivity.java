/*
 * Shows the app's version name with a "V" in front, plus a back arrow, under a transparent status
 * bar with dark text. initData looks up the installed package's versionName through
 * PackageManager. createBinding checks that four views exist, but keeps only the back arrow and
 * the version text.
 */
package com.dalvovo.airmobi.ui.set;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.dalvovo.airmobi.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import databinding.AboutBinding;

import presenter.DefaultPresenter;

import mvp.BasePresenter;

public class AboutActivity extends BaseActivity {
    @Override
    public final void initData() {
        TextView version = ((AboutBinding) binding).tvVersion;
        String versionName;
        try {
            // Queries this app's own package with no extra flags, and only versionName is used.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // If the lookup throws, the stack trace is printed and the name stays null.
            versionName = null;
        }
        // String concatenation turns a null name into the text "null".
        version.setText("V" + versionName);
    }

    @Override
    public final void initView() {
        ((AboutBinding) binding).goBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public final ImmersionBar initImmersionBar() {
        ImmersionBar immersionBar = super.initImmersionBar();
        // These calls change the instance returned by super, and that same instance is returned
        // below.
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        return immersionBar;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.go_back;
        AppCompatImageView goBack = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.go_back);
        if (goBack != null) {
            // The title and toolbar must exist, but they are only checked and are not stored.
            id = R.id.special_clean_toolbar_title;
            if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.special_clean_toolbar_title) != null) {
                id = R.id.toolbar;
                if ((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                    id = R.id.tv_version;
                    AppCompatTextView tvVersion = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_version);
                    if (tvVersion != null) {
                        // The layout root must be a FrameLayout, or this cast throws.
                        return new AboutBinding((FrameLayout) view, goBack, tvVersion);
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
