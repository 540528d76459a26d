/*
 * Builds the page: createBinding inflates the layout and gathers its required child views into a
 * binding, and initView then fills the avatar and attaches a click listener to each row. initView
 * and initImmersionBar both read the binding field inherited from BaseFragment and cast it to
 * MineFragmentBinding, so they rely on createBinding having run first. Four pairs of rows share
 * listener classes and are told apart only by an index from 0 to 3. The presenter holds no page
 * logic.
 */
package com.dalvovo.airmobi.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.dalvovo.airmobi.R;

import base.BaseFragment;
import databinding.MineFragmentBinding;
import mvp.BasePresenter;
import presenter.DefaultPresenter;

public class MineFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void initData() {

    }

    @Override
    public final com.gyf.immersionbar.ImmersionBar initImmersionBar() {
        // The toolbar is handed to ImmersionBar's titleBar so the bar settings take its place
        // under the status bar into account; the cast assumes createBinding returned a
        // MineFragmentBinding.
        return super.initImmersionBar().titleBar(((MineFragmentBinding) binding).toolbar);
    }

    /**
     * Loads the launcher icon into the avatar with a center crop followed by a circle crop, so the
     * image fills a square before being cut round. It then gives each row its listener: the login
     * and sign rows get the two shared NoOpClickListener instances, the safe, net-big, scan and
     * privacy rows get MenuClickListener with indexes 0 to 3, the net-speed, wifi-safe, agreement
     * and feedback rows get ToolClickListener with the same indexes, and the custom row gets
     * EntryClickListener with the context and index 3.
     */
    @Override
    public final void initView() {
        Context context = getContext();
        // getContext() is null while the fragment is not attached; returning here leaves the
        // avatar unloaded and every row without a listener rather than crashing.
        if (context == null) {
            return;
        }
        // 将资源 与 目标view 绑定 在一块 渲染即可（圆形裁剪）
        Glide.with(this)
                .load(R.mipmap.ic_launcher)
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(((MineFragmentBinding) binding).imgMeUser);

        // 绑定点击事件
        ((MineFragmentBinding) binding).loginUser.setOnClickListener(NoOpClickListener.DEFAULT_INSTANCE);
        ((MineFragmentBinding) binding).layoutSign.setOnClickListener(NoOpClickListener.ALT_INSTANCE);

        ((MineFragmentBinding) binding).layoutSafe.setOnClickListener(new MenuClickListener(this, 0));
        ((MineFragmentBinding) binding).layoutNetSpeed.setOnClickListener(new ToolClickListener(this, 0));

        ((MineFragmentBinding) binding).layoutNetBig.setOnClickListener(new MenuClickListener(this, 1));
        ((MineFragmentBinding) binding).layoutWifiSafe.setOnClickListener(new ToolClickListener(this, 1));

        ((MineFragmentBinding) binding).layoutScan.setOnClickListener(new MenuClickListener(this, 2));
        ((MineFragmentBinding) binding).layoutAgreement.setOnClickListener(new ToolClickListener(this, 2));

        ((MineFragmentBinding) binding).layoutPrivacy.setOnClickListener(new MenuClickListener(this, 3));
        ((MineFragmentBinding) binding).layoutFeedback.setOnClickListener(new ToolClickListener(this, 3));

        ((MineFragmentBinding) binding).layoutCustom.setOnClickListener(new EntryClickListener(this, context, 3));

    }

    @Override
    public final BasePresenter createPresenter() {
        // The page keeps no state of its own, so the default presenter is enough.
        return new DefaultPresenter();
    }

    /**
     * Builds the binding by hand. Every child view must exist in the layout, and the first missing
     * one throws a NullPointerException naming its resource, so a layout change shows up at
     * inflation rather than as a null later in initView.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // framework attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_mine, group, false);
        AppCompatImageView imgMeUser = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.img_me_user);
        if (imgMeUser == null) {
            // getResourceName turns the numeric id into its full resource name for the message,
            // for example one ending in id/img_me_user.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_me_user)));
        }
        LinearLayout layoutAgreement = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_agreement);
        if (layoutAgreement == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_agreement)));
        }
        LinearLayout layoutCustom = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_custom);
        if (layoutCustom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_custom)));
        }
        LinearLayout layoutFeedback = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_feedback);
        if (layoutFeedback == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_feedback)));
        }
        LinearLayout layoutNetBig = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_net_big);
        if (layoutNetBig == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_net_big)));
        }
        LinearLayout layoutNetSpeed = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_net_speed);
        if (layoutNetSpeed == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_net_speed)));
        }
        LinearLayout layoutPrivacy = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_privacy);
        if (layoutPrivacy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_privacy)));
        }
        LinearLayout layoutSafe = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_safe);
        if (layoutSafe == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_safe)));
        }
        LinearLayout layoutScan = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_scan);
        if (layoutScan == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_scan)));
        }
        LinearLayout layoutSign = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_sign);
        if (layoutSign == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_sign)));
        }
        LinearLayout layoutWifiSafe = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_wifi_safe);
        if (layoutWifiSafe == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_wifi_safe)));
        }
        LinearLayout loginUser = (LinearLayout) ViewFinder.findChildViewById(view, R.id.login_user);
        if (loginUser == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.login_user)));
        }
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
        }
        AppCompatTextView tvTel = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_tel);
        if (tvTel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_tel)));
        }
        // The root is cast to NestedScrollView, so the layout's top element must be one or this
        // throws ClassCastException; the argument order must match the MineFragmentBinding
        // constructor.
        return new MineFragmentBinding((NestedScrollView) view, imgMeUser, layoutAgreement, layoutCustom, layoutFeedback, layoutNetBig, layoutNetSpeed, layoutPrivacy, layoutSafe, layoutScan, layoutSign, layoutWifiSafe, loginUser, toolbar, tvTel);

    }

}
