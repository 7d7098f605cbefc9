/*
 * Drives the splash screen through its launch paths against a local score server and checks what
 * each path leaves behind: the notification prompt and its toast, coins, scheduled alarms and the
 * keep-alive job, the stored comparable score, and the screen started after the delay. @Before
 * points AppConstants.scoreApiUrl at a fresh ScoreServer before any launch, so the splash screen's
 * score requests go there, and @After stops it. Most tests grant POST_NOTIFICATIONS up front so no
 * prompt holds up the flow, while the first withholds it and answers the prompt itself.
 */
package cytarex.earthhero.action.game.ma;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import cytarex.earthhero.action.game.ma.activity.HomeActivity;
import cytarex.earthhero.action.game.ma.activity.NewUserSecondActivity;
import cytarex.earthhero.action.game.ma.activity.SplashActivity;
import cytarex.earthhero.action.game.ma.recievers.seven_thirty_notification;
import cytarex.earthhero.action.game.ma.utils.AppConstants;
import scoreapi.ScoreServer;

public class LaunchTest extends AppTest {
    private ScoreServer scoreServer;

    @Before
    public void startScoreServer() throws Exception {
        // The 700 it is built with is the value the first test expects stored as comparable_score;
        // the URL is a static, so it has to be set before the splash screen is launched.
        scoreServer = new ScoreServer(700);
        AppConstants.scoreApiUrl = scoreServer.url();
    }

    @After
    public void stopScoreServer() {
        scoreServer.stop();
    }

    @Test
    public void newUserIsAskedForNotificationsThenGoesToTheNewUserScreen() throws Exception {
        // Starts with 300 coins so the later assertEquals(0, coins()) shows that a new user's
        // balance is reset at launch, not merely left at zero.
        prefs.edit().putInt("coins", 300).apply();
        SplashActivity splash = launch(SplashActivity.class);

        PermissionsRequest prompt = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, prompt.requestedPermissions);
        // Answers the prompt as the system would, with a denial, which is what brings up the
        // permissions toast checked next.
        splash.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();

        assertEquals("Please enable app permissions for better app experience ", toast());
        assertEquals(0, coins());
        // Four alarms: the five-, ten- and fifteen-minute ones and the daily half past seven, the
        // same four that NotificationsTest fires.
        assertEquals(4, alarms().size());
        assertNotNull(keepAliveJob());
        // The score request completes asynchronously, so the flag is polled rather than checked
        // once.
        await(() -> prefs.getBoolean("score_api_called", false));
        assertEquals(700, prefs.getLong("comparable_score", 0));

        // The next screen is started only after a 3000 ms delay.
        idleFor(3000);
        assertEquals(NewUserSecondActivity.class.getName(), startedClass(nextStarted()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void returningUserGoesHomeWithoutSchedulingOrFetchingAgain() throws Exception {
        // A returning user whose flags mark all first-launch work as done; the 2500 coins and the
        // comparable score of 5 must come through unchanged.
        prefs.edit().putBoolean("is_new_user", false).putInt("coins", 2500)
                .putBoolean("is_sec_launch_new", true).putBoolean("evening_notification", true)
                .putBoolean("score_api_called", true).putLong("comparable_score", 5).apply();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch(SplashActivity.class);
        idle();

        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(alarms().isEmpty());
        idleFor(3000);
        assertEquals(HomeActivity.class.getName(), startedClass(nextStarted()));
        assertEquals(2500, coins());
        // Gives any score request time to come back before checking that 5 was not replaced by the
        // server's 700.
        Thread.sleep(200);
        idle();
        assertEquals(5, prefs.getLong("comparable_score", 0));
    }

    @Test
    public void unansweredScoreApiSavesNothingSoTheNextLaunchAsksAgain() throws Exception {
        // Stopped before launch, so the score request gets no answer.
        scoreServer.stop();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch(SplashActivity.class);
        Thread.sleep(300);
        idle();

        // Neither key is written, so score_api_called reads as not yet called on the next launch.
        assertFalse(prefs.contains("score_api_called"));
        assertFalse(prefs.contains("comparable_score"));
    }

    @Test
    public void offlineOnlyShowsTheInternetToast() {
        // Without a network the splash screen stops at the toast: no prompt, no next screen, no
        // alarms and no job.
        goOffline();
        SplashActivity splash = launch(SplashActivity.class);
        idleFor(3000);

        assertEquals("Please check your internet connection.", toast());
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertNull(nextStarted());
        assertTrue(alarms().isEmpty());
        assertNull(keepAliveJob());
    }

    @Test
    public void eveningAlarmIsDailyAtHalfPastSeven() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch(SplashActivity.class);
        idle();

        // The trigger time is read back in the default time zone to check that it falls at 19:30.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarmFor(seven_thirty_notification.class).getTriggerAtMs());
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarmFor(seven_thirty_notification.class).getIntervalMs());
    }
}
