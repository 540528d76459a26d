// Stand-in for androidx.core's NotificationCompatBuilder: fills a platform Notification.Builder
// (mBuilder) from a NotificationCompat.Builder, with the extras bundle mExtras.
package androidx.core.app;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

public class NotificationCompatBuilder {
    public final Notification.Builder mBuilder;
    public final Bundle mExtras = new Bundle();

    @SuppressWarnings("deprecation")
    public NotificationCompatBuilder(NotificationCompat.Builder b) {
        Notification n = b.mNotification;
        mBuilder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(b.mContext, b.mChannelId) : new Notification.Builder(b.mContext);
        // Only the when time, three flags, priority, category and small icon are copied. The
        // androidx builder also carries over title, text, intents, actions and more.
        mBuilder.setWhen(n.when)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setPriority(b.mPriority)
                .setCategory(b.mCategory);
        if (n.icon != 0) {
            mBuilder.setSmallIcon(n.icon, n.iconLevel);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            mBuilder.setExtras(mExtras);
        }
    }
}
