/*
 * Handles button clicks for several dialogs in one listener class. The type fixed at construction
 * chooses the branch, and that branch casts target to one particular dialog. The pair must
 * therefore match, or the cast throws ClassCastException. Some branches dismiss the dialog
 * themselves, while the cancel branch leaves that to the dialog's listener.
 */
package click;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.dalvovo.airmobi.ui.main.HomeFragmentCallback;

import app.ui.dialog.OpenGpsDialog;
import app.ui.dialog.PassInputDialog;
import app.ui.dialog.StartDialog;
import app.ui.dialog.SubmitDialog;
import app.ui.dialog.WifiInfoDialog;
import app.util.WifiDataStore;
import launch.AgreementListener;

/**
 * Click listener shared by the dialogs' buttons; type selects the case and target is the dialog.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ButtonClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 3: {
                PassInputDialog dialog = (PassInputDialog) target;
                // Cancel is passed on to the dialog's listener; this branch does not dismiss the
                // dialog itself.
                dialog.listener.onCancel(dialog);
                break;
            }
            case 4: {
                // Opens the system location settings; HomeFragment re-checks on result 1001.
                OpenGpsDialog dialog = (OpenGpsDialog) target;
                ((HomeFragmentCallback) dialog.listener).fragment
                        .startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1001);
                dialog.dismiss();
                break;
            }
            case 5: {
                StartDialog dialog = (StartDialog) target;
                // Saves the agreement flag before dismissing. The launching activity then goes on
                // through AgreementListener, which requires agreementListener to be that type.
                WifiDataStore.putValue(dialog.context, "isReadAgreement", Boolean.TRUE);
                dialog.dismiss();
                ((AgreementListener) dialog.agreementListener).activity.navigateNext();
                break;
            }
            case 6: {
                SubmitDialog dialog = (SubmitDialog) target;
                // Shows the success toast using the dialog's own context, before the dialog is
                // dismissed.
                Toast.makeText(dialog.context, "提交成功", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
            }
            // Type 7 and any unlisted type both dismiss a WifiInfoDialog, so target must be one.
            case 7:
            default:
                ((WifiInfoDialog) target).dismiss();
                break;
        }
    }
}
