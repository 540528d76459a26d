// Stand-in for androidx.core's NotificationCompatBuilder (obfuscated o0.k_2): fills a platform
// Notification.Builder (a) from an o0.j_2, with the extras bundle d.
package o0;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

public class k_2 {
    public final Notification.Builder a;
    public final Bundle d = new Bundle();

    @SuppressWarnings("deprecation")
    public k_2(j_2 b) {
        Notification n = b.k;
        a = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(b.a, b.b) : new Notification.Builder(b.a);
        a.setWhen(n.when)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setPriority(b.e)
                .setCategory(b.g);
        if (n.icon != 0) {
            a.setSmallIcon(n.icon, n.iconLevel);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            a.setExtras(d);
        }
    }
}
