/*
 * Checks what posts notifications and what schedules them: the alarms set by the splash screen,
 * the boot broadcast and incoming push messages. Alarms are fired by sending the PendingIntent
 * they were scheduled with, and push messages by handing a RemoteMessage built from key-value
 * pairs straight to the messaging service. Each path is then judged by the notifications it posted
 * and by the alarm and keep-alive job it left behind.
 */
package cytarex.earthhero.action.game.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import cytarex.earthhero.action.game.ma.activity.SplashActivity;
import cytarex.earthhero.action.game.ma.firebase.MyFireBaseMessageService;
import cytarex.earthhero.action.game.ma.recievers.fifteen_mins_notification;
import cytarex.earthhero.action.game.ma.recievers.five_mins_notification;
import cytarex.earthhero.action.game.ma.recievers.seven_thirty_notification;
import cytarex.earthhero.action.game.ma.recievers.ten_mins_notification;
import cytarex.earthhero.action.game.ma.utils.AppConstants;

public class NotificationsTest extends AppTest {

    /**
     * Sends the PendingIntent the alarm was scheduled with, as AlarmManager would at the trigger
     * time, then idles so the receiver runs; if no such alarm is set, alarmFor returns null and
     * this throws NullPointerException.
     */
    private void fire(Class<?> receiver) throws Exception {
        alarmFor(receiver).operation.send();
        idle();
    }

    // the one notification posted with that title
    private Notification posted(String title) {
        // Returns null when nothing matches, which the assertNotNull checks rely on.
        return notifications().stream().filter(n -> title.equals(title(n))).findFirst().orElse(null);
    }

    @Test
    public void timedAlarmsPostTheirNotificationsAndCancelThemselves() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        prefs.edit().putBoolean("score_api_called", true).apply();
        launch(SplashActivity.class);
        idle();

        Class<?>[] receivers = {five_mins_notification.class, ten_mins_notification.class, fifteen_mins_notification.class};
        String[] titles = {AppConstants.FIVE_MINUTE_IN_APP_NOTIFICATION_TITLE, AppConstants.TEN_MINUTE_IN_APP_NOTIFICATION_TITLE,
                AppConstants.FIFTEEN_MINUTE_IN_APP_NOTIFICATION_TITLE};
        for (int i = 0; i < receivers.length; i++) {
            fire(receivers[i]);
            // Each alarm adds one notification without replacing the earlier ones, so the count
            // goes 1, 2, then 3.
            assertEquals(i + 1, notifications().size());
            assertNotNull(posted(titles[i]));
            // Each timed alarm fires once and is then gone.
            assertNull(alarmFor(receivers[i]));
        }
        assertEquals(AppConstants.FIFTEEN_MINUTE_IN_APP_NOTIFICATION_BODY,
                posted(AppConstants.FIFTEEN_MINUTE_IN_APP_NOTIFICATION_TITLE).extras.getString(Notification.EXTRA_TEXT));

        fire(seven_thirty_notification.class);
        assertEquals(AppConstants.SEVEN_THIRTY_IN_APP_NOTIFICATION_BODY,
                posted(AppConstants.SEVEN_THIRTY_IN_APP_NOTIFICATION_TITLE).extras.getString(Notification.EXTRA_TEXT));
        // Unlike the timed ones, the evening alarm is still scheduled after it fires.
        assertNotNull(alarmFor(seven_thirty_notification.class));
    }

    @Test
    public void bootSchedulesTheEveningAlarmAndTheKeepAliveJob() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        assertNotNull(alarmFor(seven_thirty_notification.class));
        assertNotNull(keepAliveJob());
    }

    // a push as FCM hands it to the service: keys and values, the notification part under gcm.n.*
    private void receive(String... keysAndValues) {
        Bundle message = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Even positions are keys and odd ones values, so ("title", "Double coins") becomes
            // title=Double coins; an odd count throws ArrayIndexOutOfBoundsException on the last
            // key.
            message.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The service is created through Robolectric so it has a context, then called directly.
        Robolectric.setupService(MyFireBaseMessageService.class).onMessageReceived(new RemoteMessage(message));
    }

    @Test
    public void pushDataMessagePostsItsTitleBodyAndChannel() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        receive("title", "Double coins", "body", "Today only", "channel_id", "offers");

        Notification posted = posted("Double coins");
        assertEquals("Today only", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("offers", posted.getChannelId());
        // Receiving a push also sets the evening alarm and the keep-alive job.
        assertNotNull(alarmFor(seven_thirty_notification.class));
        assertNotNull(keepAliveJob());
    }

    @Test
    public void pushNotificationPartWithAnImageIsABigPictureOnTheDefaultChannel() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The data part carries its own title and an image at a path that does not exist; the
        // gcm.n.e flag marks a notification part, whose title and body must win over the data
        // title.
        receive("title", "from data", "img", "file:///nonexistent/earth.png",
                "gcm.n.e", "1", "gcm.n.title", "Hero of the week", "gcm.n.body", "See who saved the most");

        Notification posted = notifications().get(0);
        // Exactly one notification for the message, not one per part.
        assertEquals(1, notifications().size());
        assertEquals("Hero of the week", posted.extras.getString(Notification.EXTRA_TITLE_BIG));
        assertEquals("See who saved the most", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Default", posted.getChannelId());
        // The template still ends in BigPictureStyle even though the image file cannot be read.
        assertTrue(posted.extras.getString(Notification.EXTRA_TEMPLATE).endsWith("BigPictureStyle"));
    }

    @Test
    public void pushWithoutThePermissionPostsNothingButStillSchedules() {
        // POST_NOTIFICATIONS is not granted in this test.
        receive("title", "Double coins");

        assertTrue(notifications().isEmpty());
        assertNotNull(alarmFor(seven_thirty_notification.class));
        assertNotNull(keepAliveJob());
    }
}
