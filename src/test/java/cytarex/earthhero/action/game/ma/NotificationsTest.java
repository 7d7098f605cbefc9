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

    private void fire(Class<?> receiver) throws Exception {
        alarmFor(receiver).operation.send();
        idle();
    }

    // the one notification posted with that title
    private Notification posted(String title) {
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
            assertEquals(i + 1, notifications().size());
            assertNotNull(posted(titles[i]));
            assertNull(alarmFor(receivers[i]));
        }
        assertEquals(AppConstants.FIFTEEN_MINUTE_IN_APP_NOTIFICATION_BODY,
                posted(AppConstants.FIFTEEN_MINUTE_IN_APP_NOTIFICATION_TITLE).extras.getString(Notification.EXTRA_TEXT));

        fire(seven_thirty_notification.class);
        assertEquals(AppConstants.SEVEN_THIRTY_IN_APP_NOTIFICATION_BODY,
                posted(AppConstants.SEVEN_THIRTY_MINUTE_IN_APP_NOTIFICATION_TITLE).extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(alarmFor(seven_thirty_notification.class));
    }

    @Test
    public void bootSchedulesTheEveningAlarmAndTheKeepAliveJob() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        assertNotNull(alarmFor(seven_thirty_notification.class));
        assertNotNull(keepAliveJob());
    }

    private MyFireBaseMessageService receive(Bundle message) {
        MyFireBaseMessageService service = Robolectric.setupService(MyFireBaseMessageService.class);
        service.onMessageReceived(new RemoteMessage(message));
        return service;
    }

    @Test
    public void pushDataMessagePostsItsTitleBodyAndChannel() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle message = new Bundle();
        message.putString("title", "Double coins");
        message.putString("body", "Today only");
        message.putString("channel_id", "offers");
        receive(message);

        Notification posted = posted("Double coins");
        assertEquals("Today only", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("offers", posted.getChannelId());
        assertNotNull(alarmFor(seven_thirty_notification.class));
        assertNotNull(keepAliveJob());
    }

    @Test
    public void pushNotificationPartWithAnImageIsABigPictureOnTheDefaultChannel() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle message = new Bundle();
        message.putString("title", "from data");
        message.putString("img", "file:///nonexistent/earth.png");
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Hero of the week");
        message.putString("gcm.n.body", "See who saved the most");
        receive(message);

        Notification posted = notifications().get(0);
        assertEquals(1, notifications().size());
        assertEquals("Hero of the week", posted.extras.getString(Notification.EXTRA_TITLE_BIG));
        assertEquals("See who saved the most", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Default", posted.getChannelId());
        assertTrue(posted.extras.getString(Notification.EXTRA_TEMPLATE).endsWith("BigPictureStyle"));
    }

    @Test
    public void pushWithoutThePermissionPostsNothingButStillSchedules() {
        Bundle message = new Bundle();
        message.putString("title", "Double coins");
        receive(message);

        assertTrue(notifications().isEmpty());
        assertNotNull(alarmFor(seven_thirty_notification.class));
        assertNotNull(keepAliveJob());
    }
}
