package cytarex.earthhero.action.game.ma;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cytarex.earthhero.action.game.ma.utils.AppConstants;
import scoreapi.ScoreServer;

/**
 * The start (README): launches EarthHero on Robolectric's device as Android does, on a fresh install,
 * from the launcher activity in the manifest, and follows the screens it opens, printing each one.
 * The notification-permission prompt is answered as a user would, with Allow.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The local server answers with the score from the earthhero.comparable.score system
        // property, or 1000 when it is unset.
        ScoreServer scoreServer = new ScoreServer(Long.getLong("earthhero.comparable.score", 1000));
        // Must be set before the first screen launches so that ApiCall uses this server.
        AppConstants.scoreApiUrl = scoreServer.url();
        Application app = RuntimeEnvironment.getApplication();
        // Starts from the manifest's launcher activity. The loop ends when a screen starts no
        // further app screen.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            ShadowActivity.PermissionsRequest prompt = shadowOf(activity).getLastRequestedPermission();
            // Only a prompt whose first permission is POST_NOTIFICATIONS is answered. Any other
            // prompt stays unanswered.
            if (prompt != null && prompt.requestedPermissions[0].equals(Manifest.permission.POST_NOTIFICATIONS)) {
                System.out.println("Allowed: " + prompt.requestedPermissions[0]);
                shadowOf(app).grantPermissions(prompt.requestedPermissions);
                // Granting alone does not notify the activity, so the result is delivered as
                // Android would after Allow.
                activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            }
            // Runs up to 3 s of queued and delayed main-thread work, such as timers and callbacks,
            // before the screen is read.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // Only screens with tv_coins print a coin count. On other screens findViewById returns
            // null.
            TextView coins = activity.findViewById(R.id.tv_coins);
            System.out.println("Screen: " + screen.getSimpleName() + (coins != null ? ", coins shown: " + coins.getText() : ""));
            do { // the permission prompt is queued as a started activity too: only the app's screens are followed
                next = shadowOf(activity).getNextStartedActivity();
            } while (next != null && next.getComponent() == null);
        }
        scoreServer.stop();
    }
}
