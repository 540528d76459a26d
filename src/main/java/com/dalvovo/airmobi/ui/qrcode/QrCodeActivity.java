/*
 * Scans QR codes with the camera and copies the decoded text to the clipboard. initData creates
 * the DefaultCameraScan over the preview view and registers the activity as its result callback.
 * startCamera then either starts the camera or requests the camera permission with code 134, and
 * onRequestPermissionsResult retries startCamera on a grant or closes the activity on a denial.
 * Each decoded result shows a toast, and onDestroy releases the camera.
 */
package com.dalvovo.airmobi.ui.qrcode;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.ICamera;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.LogUtils;
import com.king.zxing.util.PermissionUtils;
import com.dalvovo.airmobi.R;

import listener.ActionClickListener;
import base.BaseActivity;
import databinding.QrCodeActivityBinding;
import mvp.BasePresenter;
import app.util.ToastUtils;
import presenter.DefaultPresenter;
import click.DialogButtonClickListener;

public class QrCodeActivity extends BaseActivity implements CameraScan.OnScanResultCallback {


    /**
     * Null until initData runs; startCamera and onDestroy both check for null, so calling them
     * earlier does nothing.
     */
    public DefaultCameraScan cameraScan;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void initData() {
        // Reads previewView from the binding, so the binding must exist before initData runs.
        cameraScan = new DefaultCameraScan(this, ((QrCodeActivityBinding) binding).previewView);
        // Each decoded result also plays a beep and vibrates before reaching onScanResultCallback.
        cameraScan.setOnScanResultCallback(this)
                .setPlayBeep(true)
                .setVibrate(true);
        // Goes through the permission check rather than starting the scan directly.
        startCamera();
    }
    
    @Override
    public final boolean onScanResultCallback(Result result) {
        //接收要被保存的扫码结果
        String text = result.getText();
        // TextUtils.isEmpty covers both null and zero-length text, so neither reaches the
        // clipboard.
        boolean isEmpty = TextUtils.isEmpty(text);
        if (isEmpty) {
            //不能复制就让用户知道它无法复制
            String noCopy = getString(R.string.str_qr_code_err);
            ToastUtils.show(noCopy, Toast.LENGTH_SHORT);
            // This path and the success path both return false, so the return value does not tell
            // the scanner whether the copy happened.
            return false;
        }
        //得到剪贴板管理器
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //创建新的文本剪贴数据
        ClipData clipData = ClipData.newPlainText(null, text);
        // 把剪贴数据放入到系统的剪贴板里
        clipboard.setPrimaryClip(clipData);
        //复制成功调用、显示消息、提示用户
        String copySuccess = getString(R.string.str_qr_code_success);
        // The success toast stays up longer (LENGTH_LONG) than the error toast (LENGTH_SHORT).
        ToastUtils.show(copySuccess, Toast.LENGTH_LONG);
        return false;
    }

    @Override
    public final ImmersionBar initImmersionBar() {
        // Applies dark status-bar icons over a transparent status bar, on top of the base class
        // settings.
        ImmersionBar immersionBar = super.initImmersionBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        return immersionBar;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, so the root gets no layout parameters from a container here.
        View view = getLayoutInflater().inflate(R.layout.activity_qr_code, null, false);
        AppCompatImageView goBack = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.go_back);
        if (goBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.go_back)));
        }
        AppCompatImageView ivFlashlight = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iv_flashlight);
        if (ivFlashlight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_flashlight)));
        }
        PreviewView previewView = (PreviewView) ViewFinder.findChildViewById(view, R.id.previewView);
        if (previewView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.previewView)));
        }
        // toolbarTitle, toolbar and viewfinderView are still required, so a layout without them
        // fails here. Only the root, back button, flashlight icon and preview are passed into the
        // binding.
        AppCompatTextView toolbarTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.special_clean_toolbar_title);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.special_clean_toolbar_title)));
        }
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
        }
        ViewfinderView viewfinderView = (ViewfinderView) ViewFinder.findChildViewById(view, R.id.viewfinderView);
        if (viewfinderView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewfinderView)));
        }
        // The root must be a ConstraintLayout or the cast throws.
        return new QrCodeActivityBinding((ConstraintLayout) view, goBack, ivFlashlight, previewView);
    }

    /**
     * goBack gets ActionClickListener with 9, and the flashlight icon gets
     * DialogButtonClickListener with 7; both listeners receive this activity.
     */
    @Override
    public final void initView() {
        ((QrCodeActivityBinding) binding).goBack.setOnClickListener(new ActionClickListener(this, 9));
        ((QrCodeActivityBinding) binding).ivFlashlight.setOnClickListener(new DialogButtonClickListener(this, 7));
    }

    @Override
    public final void onScanResultFailure() {
        // Defers to the interface's default implementation, so a failed frame gets no extra
        // handling here.
        CameraScan.OnScanResultCallback.super.onScanResultFailure();
    }

    @Override
    public final void onDestroy() {
        // Released before super.onDestroy; the field is null when initData never ran, so there is
        // nothing to free.
        ICamera camera = this.cameraScan;
        if (camera != null) {
            camera.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 134 must match the code passed in startCamera; other request codes are left to the
        // superclass call above.
        if (requestCode == 134) {

            // 核对权限是否拿到
            if (PermissionUtils.requestPermissionsResult("android.permission.CAMERA", permissions, grantResults)) {
                // Calling startCamera again repeats the permission check, which now passes and
                // starts the scan.
                this.startCamera();
            } else {
                // Without camera access there is nothing to scan, so the activity closes.
                this.finish();
            }
        }
    }

    /**
     * Starts the camera only when the scanner exists and permission is granted. Otherwise it logs,
     * requests the permission with code 134 and waits for onRequestPermissionsResult.
     */
    public final void startCamera() {
        DefaultCameraScan scan = this.cameraScan;
        if (scan != null) {
            String cameraPermission = Manifest.permission.CAMERA;

            if (PermissionUtils.checkPermission(this, cameraPermission)) {
                scan.startCamera();
            } else {
                LogUtils.d("checkPermissionResult != PERMISSION_GRANTED");
                PermissionUtils.requestPermission(this, cameraPermission, 134);
            }
        }

    }
}
