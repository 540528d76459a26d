/*
 * Holds the QR screen's ConstraintLayout root, back arrow, flashlight icon and the CameraX
 * PreviewView, each in a final field fixed by the constructor; getRoot returns the root as a View.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_qr_code: the back arrow, the flashlight and the camera preview.
 */
public final class QrCodeActivityBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AppCompatImageView goBack;
    public final AppCompatImageView ivFlashlight;
    public final PreviewView previewView;

    /**
     * goBack and ivFlashlight share a type, so their order must match this signature or the two
     * icons swap roles.
     */
    public QrCodeActivityBinding(ConstraintLayout rootView, AppCompatImageView goBack, AppCompatImageView ivFlashlight, PreviewView previewView) {
        this.rootView = rootView;
        this.goBack = goBack;
        this.ivFlashlight = ivFlashlight;
        this.previewView = previewView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
