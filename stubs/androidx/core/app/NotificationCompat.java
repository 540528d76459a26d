// Stand-in for androidx.core's NotificationCompat.Builder (the AAR is not served here): holds what
// the caller sets; NotificationCompatBuilder turns it into a platform Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public final class NotificationCompat {

    public static class Builder {
        public final Context mContext;
        public final String mChannelId;
        public int mPriority;
        public String mCategory;
        /** the notification whose fields (flags, icon, when) are copied over */
        public final Notification mNotification = new Notification();

        public Builder(Context context, String channelId) {
            mContext = context;
            mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }
    }
}
