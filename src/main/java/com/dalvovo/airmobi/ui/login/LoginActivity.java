/*
 * Inflates the login layout and wraps its LinearLayoutCompat root in a binding, using the default
 * presenter.
 */
package com.dalvovo.airmobi.ui.login;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import com.dalvovo.airmobi.R;

import common.LoginLayoutBinding;

import java.util.Objects;

import mvp.BasePresenter;

import presenter.DefaultPresenter;

/**
 * Static screen: initView and initData do nothing, so everything shown comes from the layout.
 */
public class LoginActivity extends BaseActivity {
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.login_layout, null, false);
        // If the root is null, this throws NullPointerException with the message "rootView". If
        // the root is some other view type, the cast below throws ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new LoginLayoutBinding((LinearLayoutCompat) view);
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter();
    }
}
