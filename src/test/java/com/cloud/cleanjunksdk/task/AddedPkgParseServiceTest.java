/*
 * Starts AddedPkgParseService for a package-name intent and checks that handling it puts the
 * service in the foreground. The notification must be ongoing, of minimum priority and in the
 * service category, on the "clean_id" channel.
 */
package com.cloud.cleanjunksdk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddedPkgParseServiceTest {

    @Test
    public void handlingAnIntentGoesToForegroundWithOngoingServiceNotification() {
        Intent intent = new Intent().putExtra("package_name", "a.b");
        AddedPkgParseService service = Robolectric.buildIntentService(AddedPkgParseService.class, intent).create().get();

        // Called directly on the test thread, so the foreground state can be read as soon as it
        // returns.
        service.onHandleIntent(intent);

        // The channel must exist after handling, so the service creates it itself.
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel("clean_id"));
        // The foreground notification id must be 101.
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());
        Notification n = shadowOf(service).getLastForegroundNotification();
        // Masks the flags, so other flags may be set as well.
        assertEquals(Notification.FLAG_ONGOING_EVENT, n.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals(Notification.PRIORITY_MIN, n.priority);
        assertEquals(Notification.CATEGORY_SERVICE, n.category);
        assertEquals("clean_id", n.getChannelId());
    }
}
