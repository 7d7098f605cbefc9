/*
 * Base class for the Robolectric tests: each test gets the Application and its preference file,
 * launches screens through launch so they are torn down afterwards, and moves the main looper by
 * hand with idle, idleFor and await. The other helpers read back what the app produced: started
 * intents, toasts, dialogs, Singular log lines, alarms, the keep-alive job and posted
 * notifications.
 */
package cytarex.earthhero.action.game.ma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import cytarex.earthhero.action.game.ma.utils.Utils;

/** What the job tests share: the app on Robolectric's device, and ways to look at what it shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;
    protected SharedPreferences prefs;
    /**
     * Every controller made by launch, in order; closeActivities walks it after each test and
     * idleWhileAway searches it.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        prefs = Utils.getPre(app);
    }

    // activities stay registered on EventBus until destroyed, so each test closes its own
    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) {
            try {
                // Errors from an activity that is already finishing or destroyed are ignored, so
                // the rest still close.
                controller.pause().stop().destroy();
            } catch (Throwable ignored) {
            }
        }
        // The fake ad's static switches would otherwise carry over into the next test; tests that
        // flip them rely on this reset.
        FullScreenAd.userTaps = false;
        FullScreenAd.userClosesEarly = false;
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start and resume and makes the screen visible, so clicks work
        // straight away.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    // the user leaves the screen while the app's pending work runs, then comes back
    protected void idleWhileAway(Activity activity) {
        // Throws NoSuchElementException for an activity that was not started through launch.
        ActivityController<?> controller = controllers.stream().filter(c -> c.get() == activity).findFirst().get();
        controller.pause();
        idle();
        controller.resume();
    }

    protected static void idle() {
        // Runs only tasks already due on the main looper; delayed ones wait for idleFor, which
        // moves the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // waits for work that the app does off the main thread and hands back to it
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 polls of 20 ms, about ten seconds; a timeout returns silently, so the
        // caller's own asserts report the stall.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    protected void goOffline() {
        // A null active network makes Utils.isNetworkConnected return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected int coins() {
        return prefs.getInt("coins", 0);
    }

    // the next activity the app started, past Android's own permission prompt
    protected Intent nextStarted() {
        Intent next;
        do {
            // Implicit intents such as a browser view or a share chooser also have no component
            // and are skipped here, so tests that expect them read the queue directly.
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    protected static String startedClass(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static String toast() {
        // Reads the tvMessage view of the custom toast that Utils.showErrorCustomToast builds;
        // throws a NullPointerException if no toast was shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    protected static List<String> singular() {
        // Messages logged under the Singular tag, in order, such as "event gameplay_start".
        return ShadowLog.getLogsForTag("Singular").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    protected List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    protected ScheduledAlarm alarmFor(Class<?> receiver) {
        // Matches an alarm by the class that its PendingIntent's intent targets, or null when none
        // does.
        return alarms().stream()
                .filter(alarm -> receiver.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()))
                .findFirst().orElse(null);
    }

    protected JobInfo keepAliveJob() {
        // The job scheduled with id 1, or null if none is pending.
        return ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1);
    }

    protected List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    protected static String title(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }
}
