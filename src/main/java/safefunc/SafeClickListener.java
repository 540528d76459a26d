/*
 * Handles SafeActivity's clicks: every type finishes the activity, and type 1 first opens
 * ResultActivity.
 */
package safefunc;

import android.content.Intent;
import android.view.View;

import com.dalvovo.airmobi.ui.result.ResultActivity;
import com.dalvovo.airmobi.ui.safe.SafeActivity;

/**
 * SafeActivity's clicks: case 0 (back) closes; case 1 (start) opens the result screen and closes.
 */
public final class SafeClickListener implements View.OnClickListener {

    public final SafeActivity activity;
    public final int type;

    public SafeClickListener(SafeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Any type other than 1, not only 0, just closes. The result screen is started before
        // finish, so it opens from this activity.
        if (type == 1) {
            activity.startActivity(new Intent(activity, ResultActivity.class));
        }
        activity.finish();
    }
}
