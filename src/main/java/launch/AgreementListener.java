package launch;

import app.ui.dialog.StartDialog;

import com.dalvovo.airmobi.ui.splash.SplashActivity;

/**
 * The agreement dialog's listener: holds the splash screen that goes on once the user agrees.
 */
public final class AgreementListener implements StartDialog.StartDialogListener {

    public final SplashActivity activity;

    public AgreementListener(SplashActivity activity) {
        this.activity = activity;
    }
}
