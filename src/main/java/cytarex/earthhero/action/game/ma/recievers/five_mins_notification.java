/*
 * An alarm receiver that posts the fixed five-minute text from AppConstants on the "default"
 * channel, then cancels its own alarm. Afterwards it ensures the KeepAliveService job is
 * scheduled.
 */
package cytarex.earthhero.action.game.ma.recievers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.legacy.content.WakefulBroadcastReceiver;

import cytarex.earthhero.action.game.ma.MyApplication;
import cytarex.earthhero.action.game.ma.kepp_alive.KeepAliveService;
import cytarex.earthhero.action.game.ma.utils.AppConstants;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class five_mins_notification extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            Utils.sendNotifications(
                    Utils.getRandomInt(),
                    MyApplication.getInstance(),
                    AppConstants.FIVE_MINUTE_IN_APP_NOTIFICATION_BODY,
                    AppConstants.FIVE_MINUTE_IN_APP_NOTIFICATION_TITLE,
                    "default"
            );

            // The cancel comes after posting inside the same try, so if posting throws, the alarm
            // is not cancelled.
            cancelOwnAlarm();
        }
        catch (Throwable e)
        {
        }

        try
        {
            // This is a separate try so the job is still scheduled when the notification step
            // fails.
            KeepAliveService.createJob();
        }
        catch (Throwable e){}

    }

    /**
     * The cancel only finds an alarm registered with request code 804324897 and a broadcast Intent
     * for this receiver class, since AlarmManager matches PendingIntents on both.
     */
    private void cancelOwnAlarm()
    {
        try
        {
            Intent notificationIntent = new Intent(MyApplication.getInstance(), five_mins_notification.class);

            int requestCode = 804324897;

            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must declare its mutability. The flags do not change
            // which alarm the cancel matches.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R)
                pendingIntent = PendingIntent.getBroadcast(MyApplication.getApplication(), requestCode, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            else
                pendingIntent = PendingIntent.getBroadcast(MyApplication.getApplication(), requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // A null AlarmManager skips the cancel silently.
            AlarmManager alarmManager = (AlarmManager) MyApplication.getApplication().getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
        }
        catch (Throwable e){}
    }
}
