/*
 * Delivers Firebase messaging intents straight to MyFirebaseMessagingService under Robolectric and
 * reads back what it posted through the shadow NotificationManager. A data message (title and
 * message extras) and a notification message (gcm.notification.title and body) must each produce
 * exactly one notification, with the same title, text, channel and small icon, and a tap that
 * opens SplashActivity.
 */
package com.blogspot.tordatia.perutest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    static Notification deliver(Intent message) {
        // The Firebase messaging event action is how the intent reaches the service's message
        // handling. startCommand then runs it as a delivery would.
        message.setAction("com.google.firebase.MESSAGING_EVENT");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification per message, so a second post or a missing post fails here.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    static void assertOpensSplash(Notification notification, String title, String text) {
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("perutest_mensajes", notification.getChannelId());
        assertEquals(R.drawable.ic_stat_name, notification.getSmallIcon().getResId());
        // Reads back the intent stored in the PendingIntent to check which activity a tap opens.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aDataMessagePostsANotificationThatOpensTheApp() {
        Notification n = deliver(new Intent().putExtra("title", "Nuevo reto").putExtra("message", "¿Conoces Caral?"));
        assertOpensSplash(n, "Nuevo reto", "¿Conoces Caral?");
    }

    @Test
    public void aNotificationMessagePostsOneToo() {
        Notification n = deliver(new Intent().putExtra("gcm.notification.title", "Hola")
                .putExtra("gcm.notification.body", "Juega hoy"));
        assertOpensSplash(n, "Hola", "Juega hoy");
    }
}
