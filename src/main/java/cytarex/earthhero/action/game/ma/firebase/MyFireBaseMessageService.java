/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * checks the notification permission, which is only required from Android 13. sendNotification
 * then builds a title, body and channel from the data payload and lets a non-empty title or body
 * in the notification payload replace them. It posts a big-picture notification built here when
 * the data has an "img" key, and a plain one through Utils otherwise. After every message, whether
 * or not anything was shown, it calls Utils.shaduleEveNotification and KeepAliveService.createJob,
 * each in its own catch-all so one failure cannot block the next.
 */
package cytarex.earthhero.action.game.ma.firebase;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import cytarex.earthhero.action.game.ma.MyApplication;
import cytarex.earthhero.action.game.ma.R;
import cytarex.earthhero.action.game.ma.activity.SplashActivity;
import cytarex.earthhero.action.game.ma.kepp_alive.KeepAliveService;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class MyFireBaseMessageService extends FirebaseMessagingService {
    public MyFireBaseMessageService() {
    }

    /**
     * Only the superclass sees the refreshed token; it is not stored or sent anywhere in this
     * class.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage == null)
            return;

        try
        {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // devices skip the check. When it is denied nothing is posted, but the scheduling
            // steps below still run.
            boolean isPermissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isPermissionGranted();
            if (isPermissionGranted)
            {
                sendNotification(remoteMessage.getNotification(),
                        remoteMessage.getData());
            }
        }
        catch (Throwable e)
        {
        }

        // These two steps run for every non-null message, including ones that produced no
        // notification.
        try
        {
            Utils.shaduleEveNotification(MyApplication.getInstance());
        }
        catch (Throwable e){}

        try
        {
            KeepAliveService.createJob();
        }
        catch (Throwable e){}
    }

    private boolean isPermissionGranted()
    {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Values are resolved in order: defaults, then the data map, then the notification payload.
     * For example, data title "A" with notification title "B" gives "B"; an empty notification
     * title leaves "A"; with neither, the app name is used. The body defaults to an empty string
     * and the channel to "Default".
     */
    private void sendNotification(RemoteMessage.Notification notification, Map<String,String> data)
    {
        try
        {
            String title = MyApplication.getApplication().getString(R.string.app_name), body = "";
            String channel_id="Default";

            try
            {
                // Only the key is tested, so a "title" key mapped to null sets the title to null,
                // whereas body and channel_id also require a non-null value.
                if (data != null && data.containsKey("title"))
                    title = data.get("title");
            }
            catch (Throwable e){}

            try
            {
                if (data != null && data.get("body") != null)
                    body = data.get("body");
            }
            catch (Throwable e)
            {
            }

            try
            {
                if (data != null && data.containsKey("channel_id") && data.get("channel_id") != null)
                    channel_id = data.get("channel_id");
            }
            catch (Exception e){}

            if (notification != null)
            {
                if (!TextUtils.isEmpty(notification.getTitle()))
                {
                    title = notification.getTitle();
                }

                if (!TextUtils.isEmpty(notification.getBody()))
                {
                    body = notification.getBody();
                }
            }

            // Any "img" value is used as an image URL for the big-picture path. The return stops a
            // second, plain notification from also being posted.
            if (data.containsKey("img"))
            {
                sendImageNotifications (MyApplication.getInstance(),body, title, data.get("img"), channel_id);

                return;
            }

            // Each call takes a fresh id from Utils.getRandomInt, which is passed on as the first
            // argument.
            Utils.sendNotifications (Utils.getRandomInt(),MyApplication.getApplication(), body, title, channel_id);
        }
        catch (Throwable e)
        {
        }
    }

    public Notification sendImageNotifications (Context context, String message, String title, String imgUrl, String channel_id){
        // The array order is message, title, image URL, channel, and sendImageNotification reads
        // it back by indices 0 to 3.
        return sendImageNotification(context, new String[] {message, title, imgUrl, channel_id});
    }

    /**
     * Returns the posted notification, or null if any step throws.
     */
    private static Notification sendImageNotification(Context context, String[] values){
        Notification notification = null;

        try
        {
            // String.valueOf turns a null entry into the text "null" instead of failing.
            String channel_id = String.valueOf(values[3]);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from API 26 (O). Creating a channel whose id already exists does
            // not add a duplicate; it only updates the existing channel's name and description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(channel_id, channel_id, importance);
                notificationChannel.setDescription(MyApplication.getApplication().getString(R.string.app_name));
                notificationChannel.setShowBadge(true);

                notificationChannel.canShowBadge();
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // Two separate getRandomInt calls are made: one becomes the PendingIntent request code
            // inside imageNotification, the other the notification id.
            notification = imageNotification(context, String.valueOf(values[0]), String.valueOf(values[1]), String.valueOf(values[2]), Utils.getRandomInt(), channel_id);
            notificationManager.notify( Utils.getRandomInt(), notification);

        }
        catch (Throwable e)
        {
        }

        return notification;
    }

    /**
     * The image is downloaded synchronously on the calling thread before the notification is
     * built. If the download or decoding fails, picture stays null and the notification is still
     * built without a big picture.
     */
    private static Notification imageNotification(Context context, String message, String title, String imgeUrl, int id, String channel_id)
    {
        try
        {
            NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
            notiStyle.setBigContentTitle(title);
            notiStyle.setSummaryText(message);
            Bitmap picture = null;
            // For an http or https URL, getContent returns an InputStream, which
            // try-with-resources closes after decoding.
            try (InputStream in = (InputStream) new URL(imgeUrl).getContent())
            {
                picture = BitmapFactory.decodeStream(in);
            }
            catch (Throwable t){}
            notiStyle.bigPicture(picture);

            // Tapping opens SplashActivity with its parent stack. SINGLE_TOP and CLEAR_TOP reuse
            // an existing instance instead of stacking a new one.
            Intent notificationIntent = new Intent(context, SplashActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(notificationIntent);
            PendingIntent intent = null;

            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
            // there. The id keeps each notification's PendingIntent distinct.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R)
                intent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_IMMUTABLE);
            else
                intent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel_id);

            Bitmap largerIcon = BitmapFactory.decodeResource(MyApplication.getInstance().getApplicationContext().getResources(), R.drawable.app_icon);
            // PRIORITY_MAX and DEFAULT_VIBRATE only take effect before API 26; from then on the
            // channel's importance decides.
            builder.setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setContentIntent(intent)
                    .setLargeIcon(largerIcon)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setStyle(notiStyle)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSmallIcon( R.drawable.app_icon_notification)
                    .setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

            return builder.build();
        }
        catch (Throwable e)
        {
        }

        return null;
    }
}
