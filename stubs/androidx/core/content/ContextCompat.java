// Stand-in for androidx.core's ContextCompat (androidx.core is an AAR, not served here): the
// permission check Glide makes before watching connectivity, and getColor.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
