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
 * Click listener shared by the dialogs' buttons; a selects the case and b is the dialog.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final int a;
    public final Object b;

    public ButtonClickListener(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 3: {
                PassInputDialog dialog = (PassInputDialog) this.b;
                dialog.listener.onCancel(dialog);
                break;
            }
            case 4: {
                // Opens the system location settings; HomeFragment re-checks on result 1001.
                OpenGpsDialog dialog = (OpenGpsDialog) this.b;
                ((HomeFragmentCallback) dialog.listener).fragment
                        .startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1001);
                dialog.dismiss();
                break;
            }
            case 5: {
                StartDialog dialog = (StartDialog) this.b;
                WifiDataStore.putValue(dialog.context, "isReadAgreement", Boolean.TRUE);
                dialog.dismiss();
                ((AgreementListener) dialog.agreementListener).activity.navigateNext();
                break;
            }
            case 6: {
                SubmitDialog dialog = (SubmitDialog) this.b;
                Toast.makeText(dialog.context, "提交成功", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
            }
            case 7:
            default:
                ((WifiInfoDialog) this.b).dismiss();
                break;
        }
    }
}
