/*
 * Shared helpers for preferences, connectivity, toasts, dialogs, outside intents, analytics and
 * notifications, plus two static flags that screens set and read. Most helpers run inside a catch
 * of Throwable and return quietly, or false, on failure, so callers get no error signal. The toast
 * and analytics helpers use MyApplication.getInstance, so they only work once the Application's
 * onCreate has run.
 */
package cytarex.earthhero.action.game.ma.utils;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.Random;

import cytarex.earthhero.action.game.ma.MyApplication;
import cytarex.earthhero.action.game.ma.R;
import cytarex.earthhero.action.game.ma.activity.SplashActivity;
import cytarex.earthhero.action.game.ma.databinding.LayoutCustomToastErrorBinding;
import cytarex.earthhero.action.game.ma.databinding.LoadingDialogBinding;
import cytarex.earthhero.action.game.ma.recievers.seven_thirty_notification;

public class Utils {

    // true while an ad covers the app, or while HomeActivity is paused
    public static boolean isNew;
    // true while the game or the winner card is open
    public static boolean other_visible;
    /**
     * Preference key for the last keep-alive sync; the stored value is a String of epoch
     * milliseconds, as the keep-alive tests write and read it.
     */
    public static final String LAST_SYNC_TIME = "last_sync_time";

    /**
     * The one preference file the shown code uses for coins, click counters, the comparable score
     * and the sync time.
     */
    public static SharedPreferences getPre(Context context) {
        return context.getSharedPreferences("appSharedPreference", Context.MODE_PRIVATE);
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // No active network gives null and so false; a network that exists but is still
            // connecting also counts as offline.
            return info != null && info.isConnected();
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static void showErrorCustomToast(String message) {
        try {
            // Uses the Application rather than an activity, so a toast can be shown with no screen
            // at hand; before onCreate this is null and the catch drops the toast.
            Context context = MyApplication.getInstance();
            Toast toast = new Toast(context);
            LayoutCustomToastErrorBinding binding = LayoutCustomToastErrorBinding.inflate(LayoutInflater.from(context));
            binding.tvMessage.setText(message);
            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        } catch (Throwable ignored) {
        }
    }

    public static Dialog loadingDialog(Context context) {
        Dialog dialog = newDialog(context);
        // Not cancelable, so back and outside taps leave it up until the caller dismisses it.
        dialog.setContentView(LoadingDialogBinding.inflate(dialog.getLayoutInflater()).getRoot());
        dialog.setCancelable(false);
        return dialog;
    }

    public static Dialog getDialog(Context context, int layout) {
        Dialog dialog = newDialog(context);
        dialog.setContentView(layout);
        return dialog;
    }

    /**
     * Both dialog builders share this: no title bar and a transparent window, so only the inflated
     * layout's own shape is drawn.
     */
    private static Dialog newDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static void openUrlInBrowser(String url, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void shareToMoreOption(Context context, String subject, String text) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Throwable ignored) {
        }
    }

    public static void sendFirebaseEvent(String event) {
        try {
            FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent(event, new Bundle());
        } catch (Throwable ignored) {
        }
    }

    // the daily 19:30 alarm that broadcasts to seven_thirty_notification
    public static void shaduleEveNotification(Context context) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 19);
            calendar.set(Calendar.MINUTE, 30);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Picks the next 19:30: run at 20:00, the first alarm is 19:30 tomorrow; run at 18:00,
            // it is 19:30 today; at exactly 19:30:00.000 the <= moves it to tomorrow, so it never
            // starts in the past.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            Intent alarm = new Intent(context, seven_thirty_notification.class);
            // A fixed request code with the same intent yields the same PendingIntent on each
            // call, and AlarmManager cancels an earlier alarm set with it, so repeat calls keep
            // one alarm; FLAG_IMMUTABLE applies from API 31, where a mutability flag is required.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 804324900, alarm,
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP follows wall-clock time and wakes the device; setRepeating is inexact on
            // current Android, so the daily firing can drift from 19:30.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        } catch (Throwable ignored) {
        }
    }

    public static void sendNotifications(int id, Context context, String body, String title, String channelId) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from API 26; the id doubles as the visible channel name, and
                // creating an existing channel again does not add a second.
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
            }

            Intent intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The notification id is also the request code, so each id gets its own PendingIntent,
            // and posting the same id again replaces the notification shown.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.app_icon_notification)
                    .setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

            notificationManager.notify(id, builder.build());
        } catch (Throwable ignored) {
        }
    }

    public static int getRandomInt() {
        // A fresh Random per call; the bound keeps the result from 0 to Integer.MAX_VALUE minus 1,
        // so it is never negative.
        return new Random().nextInt(Integer.MAX_VALUE);
    }
}
