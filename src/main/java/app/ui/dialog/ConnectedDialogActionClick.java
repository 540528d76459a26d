/*
 * Click handler for the ConnectedDialog rows that report odd option codes. Index 0 reports 1 and
 * any other index reports 3; both paths then dismiss the dialog.
 */
package app.ui.dialog;

import android.view.View;

// Reports the chosen entry to the dialog's listener, then closes the dialog.
public final class ConnectedDialogActionClick implements View.OnClickListener {
    /**
     * Only 0 is matched. ConnectedDialog passes 0 for the speed row and 1 for the info row.
     */
    public final int buttonIndex;

    public final ConnectedDialog dialog;

    @Override
    public final void onClick(View v) {
        switch (this.buttonIndex) {
            case 0: {
                dialog.listener.onOption(1);
                dialog.dismiss();
                break;
            }
            default: {
                dialog.listener.onOption(3);
                dialog.dismiss();
                break;
            }
        }
    }

    public ConnectedDialogActionClick(ConnectedDialog connectedDialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = connectedDialog;
    }
}
