package safefunc;

import android.content.Intent;
import android.view.View;

import com.dalvovo.airmobi.ui.result.ResultActivity;
import com.dalvovo.airmobi.ui.safe.SafeActivity;

/**
 * SafeActivity's clicks: case 0 (back) closes; case 1 (start) opens the result screen and closes.
 */
public final class SafeClickListener implements View.OnClickListener {

    public final SafeActivity a;
    public final int b;

    public SafeClickListener(SafeActivity activity, int type) {
        this.a = activity;
        this.b = type;
    }

    @Override
    public void onClick(View view) {
        if (b == 1) {
            a.startActivity(new Intent(a, ResultActivity.class));
        }
        a.finish();
    }
}
