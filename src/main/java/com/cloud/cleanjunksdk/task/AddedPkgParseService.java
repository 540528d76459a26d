/*
 * Runs as an IntentService that, for each intent, promotes itself to a foreground service with a
 * minimum-priority ongoing notification and then starts a Worker on a new thread. The notification
 * is built by setting NotificationCompat builder fields directly rather than through setters. On
 * API 26 and above it is bound to a channel that is created first.
 */
package com.cloud.cleanjunksdk.task;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.HashMap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompatBuilder;

public class AddedPkgParseService extends IntentService {
    static {
        new HashMap<>();
    }

    public AddedPkgParseService() {
        super("IntentService");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        String channelId = "";
        // Notification channels exist only from API 26. Below that, channelId stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_NONE means notifications posted to this channel are not shown.
            NotificationChannel channel = new NotificationChannel("clean_id", "clean Service", NotificationManager.IMPORTANCE_NONE);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            channelId = "clean_id";
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        builder.mPriority = Notification.PRIORITY_MIN;
        builder.mCategory = Notification.CATEGORY_SERVICE;

        NotificationCompatBuilder compatBuilder = new NotificationCompatBuilder(builder);
        // extras are passed to the platform builder explicitly before API 24
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            compatBuilder.mBuilder.setExtras(compatBuilder.mExtras);
        }
        Notification cleanForeground = compatBuilder.mBuilder.build();

        // This comes after the channel is created, so on API 26 and above the notification points
        // at an existing channel. 101 is the notification id, which must be non-zero.
        startForeground(101, cleanForeground);
        String pkgName = intent.getStringExtra("package_name");
        String appName = intent.getStringExtra("app_name");

        new Thread(new Worker()).start();
    }

}
