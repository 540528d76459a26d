/*
 * Click handler for the ConnectedDialog rows that report even option codes. Index 0 reports 0 and
 * any other index reports 2, after which the dialog is dismissed.
 */
package app.ui.dialog;

import android.view.View;

// Reports the chosen entry to the dialog's listener, then closes the dialog.
public final class ConnectedDialogDismissClick implements View.OnClickListener {
    /**
     * ConnectedDialog passes 0 for the safety row and 1 for the report row. Because default takes
     * every non-zero value, an index of 5 would also report 2.
     */
    public final int buttonIndex;

    public final ConnectedDialog dialog;

    @Override
    public final void onClick(View v) {
        switch (this.buttonIndex) {
            case 0: {
                dialog.listener.onOption(0);
                dialog.dismiss();
                break;
            }
            default: {
                dialog.listener.onOption(2);
                dialog.dismiss();
                break;
            }
        }
    }

    public ConnectedDialogDismissClick(ConnectedDialog connectedDialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = connectedDialog;
    }
}
