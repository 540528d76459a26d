package listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvovo.airmobi.ui.result.ResultActivity;

/**
 * Click listener of the tool screens: case 8 (HardwareActivity's start button) opens the result
 * screen and closes; case 9 (QrCodeActivity's back button) closes.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int type;

    public ActionClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) target;
        if (type == 8) {
            activity.startActivity(new Intent(activity, ResultActivity.class));
        }
        activity.finish();
    }
}
