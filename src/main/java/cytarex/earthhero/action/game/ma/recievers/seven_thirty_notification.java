/*
 * An alarm receiver that posts the fixed seven-thirty text from AppConstants on the "default"
 * channel and then ensures the KeepAliveService job is scheduled. Unlike the minute-based
 * receivers, it does not cancel its own alarm.
 */
package cytarex.earthhero.action.game.ma.recievers;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import cytarex.earthhero.action.game.ma.MyApplication;
import cytarex.earthhero.action.game.ma.kepp_alive.KeepAliveService;
import cytarex.earthhero.action.game.ma.utils.AppConstants;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class seven_thirty_notification extends WakefulBroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            Utils.sendNotifications(
                    Utils.getRandomInt(),
                    MyApplication.getInstance(),
                    AppConstants.SEVEN_THIRTY_IN_APP_NOTIFICATION_BODY,
                    AppConstants.SEVEN_THIRTY_IN_APP_NOTIFICATION_TITLE,
                    "default"
            );
        }
        catch (Throwable e)
        {
        }

        try
        {
            // This is a separate try so the job is still scheduled when posting fails.
            KeepAliveService.createJob();
        }
        catch (Throwable e){}

    }
}
