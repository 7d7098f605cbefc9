/*
 * Checks that the app's tracking helpers reach their backends. ApiCall.trackEvent and a rewarded
 * ad's paid event are read back from the Singular log lines. Utils.sendFirebaseEvent is read from
 * the verbose log of Firebase Analytics, which needs a bound measurement service to get that far.
 */
package cytarex.earthhero.action.game.ma;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.AppMeasurementService;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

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
        // Shows the 1k rewarded ad; FullScreenAd.showAd calls the paid-event listener from a
        // posted task, so idle() must run before the log is read.
        home.oneKReward(AdMobUniitIids.reward_one_k);
        idle();
        // Singular.adRevenue logs "adRevenue " followed by SingularAdData's text, which starts
        // with the platform and carries the unit id after " unit ".
        assertTrue(singular().stream().anyMatch(log -> log.startsWith("adRevenue AdMob") && log.contains(AdMobUniitIids.reward_one_k)));
    }

    // the device's part: normal permissions granted at install, and the analytics service bound in-process;
    // Firebase Analytics starts afresh, as its statics (names of 21.3.0) may hold an earlier test's app without them
    @Test
    public void sendFirebaseEventLogsAnAnalyticsEvent() throws Exception {
        ReflectionHelpers.setStaticField(FirebaseAnalytics.class, "zza", null);
        ReflectionHelpers.setStaticField(zzef.class, "zzc", null);
        ReflectionHelpers.setStaticField(zzgd.class, "zzd", null);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        AppMeasurementService measurement = Robolectric.setupService(AppMeasurementService.class);
        // Any bindService call for the measurement service is answered with this instance's
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
                measurement.onBind(new Intent("com.google.android.gms.measurement.START")));
        // Makes Log.isLoggable("FA", VERBOSE) return true, which the library checks before it
        // writes the event line matched below.
        ShadowLog.setLoggable("FA", Log.VERBOSE);

        Utils.sendFirebaseEvent(FirebaseEvents.Invite);
        String logged = "Logging event: origin=app,name=" + FirebaseEvents.Invite + ",";
        // The event is logged asynchronously; the assertTrue repeats the check so the test fails
        // there if the wait ended without it holding.
        await(() -> ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.startsWith(logged)));
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.startsWith(logged)));
    }
}
