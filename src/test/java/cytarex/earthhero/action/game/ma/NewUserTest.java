/*
 * Covers the two new-user screens: the consent screen, whose checkbox text links the three
 * policies and which only its Next button closes, and the screen behind it, whose Next shows a
 * rewarded ad. An ad that pays out gives 1000 coins, a winner dialog and a Singular event before
 * going home; an ad closed early, or one that fails to load, goes home with no coins. Ads answer
 * from tasks posted to the main looper, so each click is followed by idle() before the outcome is
 * checked.
 */
package cytarex.earthhero.action.game.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenAd;

import org.junit.Test;

import java.util.Arrays;
import java.util.stream.Collectors;

import cytarex.earthhero.action.game.ma.activity.HomeActivity;
import cytarex.earthhero.action.game.ma.activity.NewUserSecondActivity;
import cytarex.earthhero.action.game.ma.activity.NewUserSecondDialogActivity;
import cytarex.earthhero.action.game.ma.utils.AppConstants;

public class NewUserTest extends AppTest {

    @Test
    public void consentLinksThePoliciesAndOnlyNextClosesIt() {
        NewUserSecondDialogActivity consent = launch(NewUserSecondDialogActivity.class);
        Spanned text = (Spanned) ((TextView) consent.findViewById(R.id.checkbox)).getText();

        assertTrue(text.toString().contains("Privacy Policy, T&C and Cookie Policy"));
        // The spans are listed in text order, so the links must appear as privacy policy, then
        // terms, then cookie policy.
        assertEquals(Arrays.asList(AppConstants.privacyPolicy, AppConstants.tAndC, AppConstants.cookiesPolicy),
                Arrays.stream(text.getSpans(0, text.length(), URLSpan.class)).map(URLSpan::getURL).collect(Collectors.toList()));
        // Back is swallowed; only Next finishes the screen.
        consent.onBackPressed();
        assertFalse(consent.isFinishing());
        consent.findViewById(R.id.btn_next).performClick();
        assertTrue(consent.isFinishing());
    }

    @Test
    public void rewardedAdGivesTheNewUserThousandCoinsThenHome() {
        NewUserSecondActivity screen = launch(NewUserSecondActivity.class);
        // Launching this screen first starts the consent screen on top of it.
        assertEquals(NewUserSecondDialogActivity.class.getName(), startedClass(nextStarted()));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.shimmer).getVisibility());
        idleFor(3000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shimmer).getVisibility());

        screen.findViewById(R.id.btn_next).performClick();
        // The ad is shown from a task posted to the main looper, so right after the click only
        // this dialog is up; idle() then runs the show, the reward and the dismissal.
        assertTrue(dialog().isShowing());
        idle();

        assertEquals(1000, coins());
        Dialog winner = dialog();
        assertEquals("1000", text(winner, R.id.tv_coins));
        assertTrue(singular().contains("event NURewardAdWatchComplete"));
        click(winner, R.id.btn_next);
        assertEquals(HomeActivity.class.getName(), startedClass(nextStarted()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closingTheAdBeforeTheRewardGivesNoCoinsAndGoesHome() {
        // The ad is still shown and dismissed, but its reward runnable is skipped; the static flag
        // stays set until something clears it.
        FullScreenAd.userClosesEarly = true;
        NewUserSecondActivity screen = launch(NewUserSecondActivity.class);
        nextStarted();
        screen.findViewById(R.id.btn_next).performClick();
        idle();

        assertEquals(0, coins());
        assertFalse(dialog().isShowing());
        assertEquals(HomeActivity.class.getName(), startedClass(nextStarted()));
    }

    @Test
    public void withoutAnAdTheNewUserGoesStraightHome() {
        NewUserSecondActivity screen = launch(NewUserSecondActivity.class);
        nextStarted();
        // FullScreenAd.loadAd checks the network only when its posted task runs, so any load that
        // idle() runs from here on fails.
        goOffline();
        screen.findViewById(R.id.btn_next).performClick();
        idle();

        assertEquals(HomeActivity.class.getName(), startedClass(nextStarted()));
        assertEquals(0, coins());
        assertFalse(dialog().isShowing());
    }
}
