/*
 * Builds and posts notifications on one channel, creating that channel before each post on Android
 * 8 and later. The tap opens the given intent through a PendingIntent keyed by the notification
 * id.
 */
package com.quavedex.igxbridge.uoc.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Posts the app's notifications.
 */
public class NotificationHelper {

    /**
     * Every notification goes to this single channel, whose visible name is the app's label.
     */
    private static final String CHANNEL_ID = "journey_general";

    private final Context mContext;

    public NotificationHelper(Context context) {
        mContext = context;
    }

    /**
     * Shows an auto-cancelling notification whose tap starts the given intent; the text is shown
     * expanded with the summary below it.
     */
    public void showCustomNotification(int smallIcon, String title, String text, Intent intent,
                                       String summary, int notificationId) {
        NotificationManager manager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager, nothing is shown and no error is raised.
        if (manager == null) {
            return;
        }
        // Channels exist only from API 26. Creating the channel again with the same id on each
        // call does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The notification id doubles as the request code, so each id gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text).setSummaryText(summary))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        manager.notify(notificationId, builder.build());
    }
}
