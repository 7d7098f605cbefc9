package cytarex.earthhero.action.game.ma;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.measurement.AppMeasurementService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import cytarex.earthhero.action.game.ma.activity.HomeActivity;
import cytarex.earthhero.action.game.ma.utils.AdMobUniitIids;
import cytarex.earthhero.action.game.ma.utils.ApiCall;
import cytarex.earthhero.action.game.ma.utils.FirebaseEvents;
import cytarex.earthhero.action.game.ma.utils.SingularEvents;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class TrackingTest extends AppTest {

    @Test
    public void trackEventSendsASingularEvent() {
        ApiCall.trackEvent(SingularEvents.gameplay);
        assertTrue(singular().contains("event gameplay"));
    }

    @Test
    public void rewardedAdReportsItsPaidEventToSingular() {
        HomeActivity home = launch(HomeActivity.class);
        home.oneKReward(AdMobUniitIids.reward_one_k);
        idle();
        assertTrue(singular().stream().anyMatch(log -> log.startsWith("adRevenue AdMob") && log.contains(AdMobUniitIids.reward_one_k)));
    }

    // the device's part: normal permissions granted at install, and the analytics service bound in-process
    @Test
    public void sendFirebaseEventLogsAnAnalyticsEvent() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        AppMeasurementService measurement = Robolectric.setupService(AppMeasurementService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
                measurement.onBind(new Intent("com.google.android.gms.measurement.START")));
        ShadowLog.setLoggable("FA", Log.VERBOSE);

        Utils.sendFirebaseEvent(FirebaseEvents.Invite);
        String logged = "Logging event: origin=app,name=" + FirebaseEvents.Invite + ",";
        await(() -> ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.startsWith(logged)));
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.startsWith(logged)));
    }
}
