/*
 * Handles button clicks for several dialogs and the scan screen in one listener class. The
 * constructor's type picks the branch, and each branch casts target to the matching dialog or
 * activity. Unlike ButtonClickListener, an unlisted type does nothing.
 */
package click;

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
 * Click listener shared by dialog buttons and the scan screen's flashlight; type selects the case
 * and target is the dialog or screen.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public DialogButtonClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 2: {
                PassInputDialog dialog = (PassInputDialog) target;
                // Hands the typed text to the listener as it stands, empty text included; this
                // branch neither checks it nor dismisses the dialog.
                dialog.listener.onConfirm(dialog, ((PassInputDialogBinding) dialog.binding).inputEdit.getText().toString());
                break;
            }
            case 3: {
                StartDialog dialog = (StartDialog) target;
                dialog.dismiss();
                ((Activity) dialog.context).finish();
                break;
            }
            case 4:
                ((SubmitDialog) target).dismiss();
                break;
            case 5:
                ((WifiInfoDialog) target).dismiss();
                break;
            case 7: {
                // The flashlight: toggle the scanner's torch; the icon's selected state follows.
                QrCodeActivity activity = (QrCodeActivity) target;
                // Before the scanner is set up, cameraScan is null and the click is ignored.
                if (activity.cameraScan != null) {
                    // Reads the current state so the torch and the icon flip together: if the
                    // torch was off, it turns on and the icon becomes selected.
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
