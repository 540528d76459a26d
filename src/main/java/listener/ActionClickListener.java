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

    public final Object a;
    public final int b;

    public ActionClickListener(Object target, int type) {
        this.a = target;
        this.b = type;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) a;
        if (b == 8) {
            activity.startActivity(new Intent(activity, ResultActivity.class));
        }
        activity.finish();
    }
}
