/*
 * Turns each incoming Firebase Cloud Messaging message into one system notification.
 * onMessageReceived first calls loadImage to download an optional picture, then takes title, body
 * and sound from the message's notification payload and the display style from its data payload.
 * It posts the result on a single channel under a single notification id. Tapping the notification
 * opens SplashActivity with its parent back stack.
 */
package com.sydeno.velnezo.logic.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sydeno.velnezo.activity.SplashActivity;
import com.sydeno.velnezo.models.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The download runs before anything else and blocks until it ends; a null bitmap just
        // leaves the notification without a large icon or big picture.
        Bitmap bitmap = loadImage(remoteMessage);

        Uri notificationSound = null;
        RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
        // Data-only messages carry no notification payload, so sound falls back to the default and
        // title and body become null here and below.
        String uri = remoteNotification != null ? remoteNotification.getSound() : null;
        if (uri == null) {
            notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        } else {
            notificationSound = Uri.parse(uri);
        }

        Intent intent = new Intent(this, SplashActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // The back stack is built from SplashActivity's declared parents, so Back from the opened
        // screen follows that chain.
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; the id must match the one passed to the builder
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel =
                    new NotificationChannel(
                            "channel_id", getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder mBuilder = null;
        mBuilder = new NotificationCompat.Builder(this, "channel_id");
        mBuilder.setContentText(remoteNotification != null ? remoteNotification.getBody() : null);
        mBuilder.setContentTitle(remoteNotification != null ? remoteNotification.getTitle() : null);
        mBuilder.setAutoCancel(true);
        mBuilder.setLargeIcon(bitmap);
        mBuilder.setSmallIcon(R.drawable.ic_letter_z_180x180);
        // Priority takes effect below Android O; from O on, the channel's high importance plays
        // that role.
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mBuilder.setContentIntent(resultPendingIntent);
        // Pattern is delay then vibrate: wait 500 ms, then vibrate 1000 ms.
        mBuilder.setVibrate(new long[]{500, 1000});
        mBuilder.setSound(notificationSound);

        // Only "1" selects the big-picture style: "1" gives 1, while a missing or non-numeric
        // value such as "x" fails to parse and leaves nType at 0.
        String type = remoteMessage.getData().get("type");
        int nType = 0;
        if (type != null) {
            try {
                nType = Integer.valueOf(type);
            } catch (Exception ignored) {
            }
        }
        if (nType == 1) {
            NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle();
            s.bigPicture(bitmap);
            mBuilder.setStyle(s);
        }

        Notification notification = mBuilder.build();
        // A constant id makes each new notification replace the previous one instead of adding
        // another.
        int mNotificationId = 1;
        notificationManager.notify(mNotificationId, notification);
    }

    /**
     * A missing "image_url" makes new URL throw, and any network or decode failure is caught the
     * same way, so callers get null rather than an exception.
     */
    public Bitmap loadImage(RemoteMessage remoteMessage) {
        try {
            String url = remoteMessage.getData().get("image_url");
            URL urlConnection = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlConnection.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
