/*
 * A broadcast receiver that holds a partial wake lock for at most 20 seconds. While the lock is
 * held, it calls Utils.shaduleEveNotification and ensures the KeepAliveService job is scheduled,
 * then releases the lock.
 */
package cytarex.earthhero.action.game.ma.recievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import cytarex.earthhero.action.game.ma.MyApplication;
import cytarex.earthhero.action.game.ma.kepp_alive.KeepAliveService;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class InAppNotificationReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {

        PowerManager.WakeLock wl = null;

        try {
            PowerManager powerManager = (PowerManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::InAppRec");

                // The timeout frees the lock by itself even if the release below is never reached.
                wl.acquire(20*1000L /*20 seconds*/);
            }
        } catch (Throwable e) {}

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

        // wl stays null when PowerManager was unavailable or the lock could not be created, so
        // release is skipped.
        if (wl != null)
        {
            try
            {
                wl.release();
            }
            catch (Throwable e)
            {}
        }
    }
}
