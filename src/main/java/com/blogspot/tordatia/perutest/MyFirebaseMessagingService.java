/*
 * Turns each incoming push message into a system notification that opens SplashActivity when
 * tapped. g reads a title and text from the "title" and "message" entries of h() and from the a
 * and b fields of i(), and passes each pair to showNotification. showNotification builds the
 * notification on the default channel and posts it.
 */
package com.blogspot.tordatia.perutest;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import c.h.e.p;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.c.d.v.n0;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void g(n0 message) {
        // Both checks can match the same message; because every notification uses id 0, the second
        // one replaces the first.
        if (message.h().size() > 0) {
            showNotification(message.h().get("title"), message.h().get("message"));
        }
        if (message.i() != null) {
            showNotification(message.i().a, message.i().b);
        }
    }

    public final void showNotification(String title, String message) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once; every notification uses request
        // code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        p notificationBuilder = new p(this, channelId);
        notificationBuilder.w.icon = R.drawable.ic_stat_name;
        notificationBuilder.e(title); // Usar el título pasado como parámetro
        notificationBuilder.d(message); // Usar el mensaje pasado como parámetro
        notificationBuilder.c(true);
        notificationBuilder.g(defaultSoundUri);
        notificationBuilder.g = pendingIntent;

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Test Peru",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(defaultSoundUri,null);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0, notificationBuilder.a());
    }
}
