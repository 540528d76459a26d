/*
 * Shows a web page inside the app. Callers use open, which puts the address in the "url" extra.
 * initData reads that extra and loads it only when it is not empty. initView wires the back arrow
 * and sets WebSettings for JavaScript, zoom, layout, caching, storage and file access. Settings
 * apply to loads started after they are set, so initView should run before initData calls loadUrl.
 * createBinding checks four views and keeps the back arrow and the WebView.
 */
package com.dalvovo.airmobi.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.dalvovo.airmobi.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import databinding.WebViewBinding;

import presenter.DefaultPresenter;

import mvp.BasePresenter;

public class WebViewActivity extends BaseActivity {

    /**
     * Takes an Activity, so startActivity works without adding FLAG_ACTIVITY_NEW_TASK.
     */
    public static void open(Activity context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public final void initData() {
        String url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty covers both a missing extra and an empty string, and in either case
        // nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            ((WebViewBinding) binding).webView.loadUrl(url);
        }
    }

    @Override
    public final void initView() {
        ((WebViewBinding) binding).goBack.setOnClickListener(v -> onBackPressed());

        WebSettings settings = ((WebViewBinding) binding).webView.getSettings();
        // Keeps https pages from loading http subresources, and lets media start without a tap.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setMediaPlaybackRequiresUserGesture(false);

        // Lets pages run their own scripts.
        settings.setJavaScriptEnabled(true);
        // Zoom support is declared, but the built-in zoom controls and their on-screen buttons are
        // turned off.
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // A wide viewport together with overview mode lays the page out at its own viewport width,
        // then zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Fetches every load from the network without using the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Lets scripts open windows without a user tap.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Enables DOM storage, such as localStorage, which some pages need in order to work.
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
    }

    @Override
    public final ImmersionBar initImmersionBar() {
        ImmersionBar immersionBar = super.initImmersionBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        return immersionBar;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.go_back;
        AppCompatImageView goBack = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.go_back);
        if (goBack != null) {
            id = R.id.special_clean_toolbar_title;
            if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.special_clean_toolbar_title) != null) {
                id = R.id.toolbar;
                if ((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                    id = R.id.web_view;
                    WebView webView = (WebView) ViewFinder.findChildViewById(view, R.id.web_view);
                    if (webView != null) {
                        // The layout root must be a LinearLayoutCompat, or this cast throws.
                        return new WebViewBinding((LinearLayoutCompat) view, goBack, webView);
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
