// Stand-in for androidx.core's NotificationCompat.Builder (obfuscated o0.j_2): holds what the
// caller sets; o0.k_2 turns it into a platform Notification.Builder.
package o0;

import android.app.Notification;
import android.content.Context;

public class j_2 {
    public final Context a;
    /** channel id */
    public final String b;
    /** priority */
    public int e;
    /** category */
    public String g;
    /** the notification whose fields (flags, icon, when) are copied over */
    public final Notification k = new Notification();

    public j_2(Context context, String channelId) {
        a = context;
        b = channelId;
        k.when = System.currentTimeMillis();
    }
}
