package com.king.zxing;

import android.app.Activity;
import android.view.View;

import app.ui.dialog.PassInputDialog;
import app.ui.dialog.StartDialog;
import app.ui.dialog.SubmitDialog;
import app.ui.dialog.WifiInfoDialog;

import com.dalvovo.airmobi.ui.qrcode.QrCodeActivity;

import databinding.PassInputDialogBinding;
import databinding.QrCodeActivityBinding;

/**
 * Click listener shared by dialog buttons and the scan screen; a selects the case and b is the
 * target.
 */
public final class b_2 implements View.OnClickListener {

    public final int a;
    public final Object b;

    public b_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 2: {
                PassInputDialog dialog = (PassInputDialog) this.b;
                dialog.listener.onConfirm(dialog, ((PassInputDialogBinding) dialog.binding).inputEdit.getText().toString());
                break;
            }
            case 3: {
                StartDialog dialog = (StartDialog) this.b;
                dialog.dismiss();
                ((Activity) dialog.context).finish();
                break;
            }
            case 4:
                ((SubmitDialog) this.b).dismiss();
                break;
            case 5:
                ((WifiInfoDialog) this.b).dismiss();
                break;
            case 7: {
                // The flashlight: toggle the scanner's torch; the icon's selected state follows.
                QrCodeActivity activity = (QrCodeActivity) this.b;
                if (activity.cameraScan != null) {
                    boolean torch = activity.cameraScan.isTorchEnabled();
                    activity.cameraScan.enableTorch(!torch);
                    ((QrCodeActivityBinding) activity.binding).ivFlashlight.setSelected(!torch);
                }
                break;
            }
            default:
                break;
        }
    }
}
