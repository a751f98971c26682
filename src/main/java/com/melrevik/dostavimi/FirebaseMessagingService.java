/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification whose text is
 * the data payload's "message" entry. onMessageReceived extracts that entry and passes it to
 * showNotification, which registers the channel, builds the notification on it and posts it under
 * a fixed ID, so each new message replaces the previous one. Tapping the notification opens
 * MainActivity.
 */
package com.melrevik.dostavimi;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    private final String CHANNEL_ID = "personal notification";
    private final int NOTIFICATION_ID = 234;

    public FirebaseMessagingService() {}

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // If the data payload has no "message" key, data is null and the notification shows no
        // body text.
        String data = message.getData().get("message");
        showNotification(data);
    }

    private void showNotification(String data) {

        android.content.Intent intent = new android.content.Intent(this, MainActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT reuses the matching pending intent with request code 0 and refreshes
        // its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // On API 26 and up a notification is not shown unless its channel exists, so the channel
        // is registered before posting; re-creating an existing channel is harmless.
        createNotificationChannel();
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ID);
        notification.setAutoCancel(true);
        notification.setContentTitle("DostaviMi");
        notification.setContentText(data);
        notification.setSmallIcon(R.drawable.ic_launcher2);
        notification.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
        notification.setStyle(new NotificationCompat.BigTextStyle().bigText(data));
        notification.setContentIntent(pendingIntent);
        // This priority applies only below API 26; from 26 on, the channel's default importance
        // governs instead.
        notification.setPriority(NotificationCompat.PRIORITY_HIGH);
        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotifyMgr.notify(NOTIFICATION_ID, notification.build());
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID, "Personal Notification", importance);
            channel.setDescription("Include Personal Notification");

            // Register the channel with the system
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
