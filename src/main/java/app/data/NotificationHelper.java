/*
 * Posts one local notification per showNotification call. The call first checks the Android 13
 * permission, then makes sure the channel exists on Android 8 and later, picks the tap intent,
 * builds the notification, and posts it under a fresh id taken from a counter shared by every
 * instance in the process.
 */
package app.data;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.valretec.translator.R;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Turns a push message into a local notification on the app's "translator" channel: its title,
 * its short text, and its long text when it has one. A tap opens its link, or the app (with the
 * message's feature) when it has none. Nothing is posted without the notification permission.
 */
public final class NotificationHelper {
    /**
     * The same id names the channel that is created and the channel the builder posts to, so both
     * must stay in step.
     */
    public static final String CHANNEL_ID = "translator";
    /**
     * The counter is static, so ids run 1, 2, 3 and onward across all instances, and no post
     * replaces an earlier one until the process restarts and the count begins again at 1.
     */
    private static final AtomicInteger nextId = new AtomicInteger();

    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showNotification(String icon, String title, String shortDesc, String longDesc, String appUrl, String feature) {
        // Below API 33 no runtime notification permission exists, so this check is made only on 33
        // and above.
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26, and creating a channel whose id already exists keeps
        // the existing channel.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Translator", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open;
        if (hasText(appUrl)) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
        } else {
            // This gives null when the package has no launcher activity, so the empty Intent below
            // still gives putExtra a target.
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (open == null) {
                open = new Intent();
            }
            open.putExtra("feature", feature);
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, an equal intent that already has a
        // PendingIntent gets this one's extras. Equality compares action and data but not extras.
        // FLAG_IMMUTABLE is required from API 31.
        PendingIntent tap = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(shortDesc)
                .setAutoCancel(true)
                .setContentIntent(tap);
        if (hasText(longDesc)) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(longDesc));
        }
        NotificationManagerCompat.from(context).notify(nextId.incrementAndGet(), builder.build());
    }

    /**
     * Null, "" and the literal text "null" all count as absent. For example, an appUrl of "null"
     * falls back to opening the app.
     */
    private static boolean hasText(String text) {
        return text != null && !text.isEmpty() && !"null".equals(text);
    }
}
