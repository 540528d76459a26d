/*
 * Decides at launch whether to show the start dialog or go straight to the main screen. The first
 * data load and any later intent delivered to this running instance both call navigateNext. That
 * method reads the stored "isReadAgreement" flag. While the flag is false it shows a StartDialog
 * with an AgreementListener bound to this activity; once it is true it starts MainActivity and
 * finishes. The other overrides supply the base activity's hooks: the view binding, the status bar
 * style and a SplashPresenter.
 */
package com.dalvovo.airmobi.ui.splash;

import launch.SplashPresenter;
import launch.AgreementListener;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import databinding.ActivitySplashBinding;

import base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.ui.dialog.StartDialog;
import app.util.WifiDataStore;
import views.ViewFinder;

import com.gyf.immersionbar.ImmersionBar;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.MainActivity;

import mvp.BasePresenter;

public class SplashActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeating the check here means a relaunch that reuses this instance still either shows
        // the dialog or leaves for the main screen.
        navigateNext();
    }


    @Override
    public final void initData() {

        navigateNext();
    }

    public final void navigateNext() {

        // A flag that was never stored reads as false, so a first start always gets the dialog.
        Boolean hasReadAgreement = (Boolean) WifiDataStore.getValue(this, "isReadAgreement", Boolean.FALSE);

        if (!hasReadAgreement){
            StartDialog.StartDialogBuilder builder = new StartDialog.StartDialogBuilder(this);
            builder.agreementListener = new AgreementListener(this);
            new StartDialog(builder).show();

        }else {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the splash screen, so going back from MainActivity does not land
            // here again.
            finish();
        }
    }

    @Override
    public final void initView() {

    }

    @Override
    public final ViewBinding createBinding() {

        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // The toolbar is required: if the layout lacks it, binding fails with the resource name in
        // the message instead of producing a binding with a null view.
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            String resourceName = view.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivitySplashBinding((FrameLayout) view, toolbar);
    }

    @Override
    public final ImmersionBar initImmersionBar() {

        ImmersionBar immersionBar = super.initImmersionBar();
        // Dark status bar icons are set because the bar is made transparent over the splash
        // content.
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        return immersionBar;
    }

    @Override
    public final BasePresenter createPresenter() {

        return new SplashPresenter();
    }


}
