/*
 * Checks the home screen's coin flows by seeding a balance, pressing buttons, and reading coins,
 * dialogs, started screens and Singular logs. Results that follow an ad only appear after idle()
 * has run the main looper.
 */
package cytarex.earthhero.action.game.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenAd;

import org.junit.Test;

import cytarex.earthhero.action.game.ma.activity.HomeActivity;
import cytarex.earthhero.action.game.ma.activity.MainActivity;
import cytarex.earthhero.action.game.ma.activity.MenuActivity;

public class HomeTest extends AppTest {

    private HomeActivity home(int coins) {
        // Coins are written before launch so the screen reads the seeded balance when it is
        // created.
        prefs.edit().putInt("coins", coins).apply();
        return launch(HomeActivity.class);
    }

    private static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
    }

    @Test
    public void playTakesThousandCoinsAndStartsTheGameAfterAnInterstitial() {
        HomeActivity home = home(2500);
        assertEquals("2500", ((TextView) home.findViewById(R.id.tv_coins)).getText().toString());
        click(home, R.id.btn_next);
        Dialog play = dialog();
        assertEquals("You have 2500 coins", text(play, R.id.tv_available_coins));

        click(play, R.id.btn_play);
        // The 1000 coins are taken at once (2500 to 1500), but the game starts only after idle
        // lets the interstitial finish, which also logs ad revenue to Singular.
        assertEquals(1500, coins());
        assertNull(nextStarted());
        idle();
        assertEquals(MainActivity.class.getName(), startedClass(nextStarted()));
        assertTrue(singular().stream().anyMatch(log -> log.startsWith("adRevenue AdMob")));
    }

    @Test
    public void onlyEveryThirdStartShowsTheInterstitial() {
        // With the click counter preset to 2, the game starts before any idle and nothing reaches
        // Singular, unlike the first test, which starts from an empty counter.
        prefs.edit().putInt("play_game_clicks", 2).apply();
        HomeActivity home = home(1000);
        click(home, R.id.btn_next);
        click(dialog(), R.id.btn_play);

        assertEquals(0, coins());
        assertEquals(MainActivity.class.getName(), startedClass(nextStarted()));
        idle();
        assertTrue(singular().isEmpty());
    }

    @Test
    public void paidInterstitialAlwaysLeadsToTheGame() {
        HomeActivity home = home(2000);
        click(home, R.id.btn_next);
        click(dialog(), R.id.btn_play);
        // The screen is paused while the ad runs; once it resumes, the game must still start and
        // the play dialog must be gone.
        idleWhileAway(home);
        idle();
        assertEquals(MainActivity.class.getName(), startedClass(nextStarted()));
        assertFalse(dialog().isShowing());

        // A tap on the second ad must not stop the game either; coins go from 2000 to 1000 to 0
        // over the two plays.
        FullScreenAd.userTaps = true;
        click(home, R.id.btn_next);
        click(dialog(), R.id.btn_play);
        idle();
        assertEquals(0, coins());
        assertEquals(MainActivity.class.getName(), startedClass(nextStarted()));
    }

    @Test
    public void playDialogGiftWatchesAnAdForThousandCoinsAndGoBackCloses() {
        HomeActivity home = home(1200);
        click(home, R.id.btn_next);
        Dialog play = dialog();
        click(play, R.id.btn_go_back);
        assertFalse(play.isShowing());

        click(home, R.id.btn_next);
        // The gift button in the play dialog runs a rewarded ad: 1200 plus 1000 gives 2200, and
        // the winner dialog shows the 1000 gained.
        click(dialog(), R.id.btn_winn);
        idle();
        assertEquals(2200, coins());
        assertEquals("1000", text(dialog(), R.id.tv_coins));
    }

    @Test
    public void withFewerThanThousandCoinsAnAdGivesThem() {
        HomeActivity home = home(400);
        click(home, R.id.btn_next);
        Dialog notEnough = dialog();
        assertEquals("You have 400 coins", text(notEnough, R.id.tv_coins));

        // Below 1000 coins the play button opens the not-enough dialog instead; its ad adds 1000
        // (400 to 1400) and no game starts.
        click(notEnough, R.id.btn_next);
        idle();
        assertEquals(1400, coins());
        assertEquals("1000", text(dialog(), R.id.tv_coins));
        assertNull(nextStarted());
    }

    @Test
    public void oneKButtonWatchesAnAdForThousandCoins() {
        HomeActivity home = home(0);
        click(home, R.id.btn_one_k);
        click(dialog(), R.id.btn_winn);
        idle();

        assertEquals(1000, coins());
        Dialog winner = dialog();
        assertEquals("1000", text(winner, R.id.tv_coins));
        click(winner, R.id.btn_next);
        // The winner dialog's next button only closes it.
        assertFalse(winner.isShowing());
    }

    @Test
    public void oneKButtonOfflineShowsTheInternetToast() {
        HomeActivity home = home(0);
        goOffline();
        click(home, R.id.btn_one_k);
        click(dialog(), R.id.btn_winn);
        idle();

        // Offline, the reward is refused with the toast and the balance stays at 0.
        assertEquals("Please check your internet connection", toast());
        assertEquals(0, coins());
    }

    @Test
    public void dailyRewardGivesBetweenFiveHundredAndFifteenHundredCoins() {
        HomeActivity home = home(100);
        click(home, R.id.btn_daily_reward);
        click(dialog(), R.id.btn_winn);
        idle();

        int reward = coins() - 100;
        // The reward is what the balance gained over the seeded 100, and both ends, 500 and 1500,
        // are allowed.
        assertTrue(reward >= 500 && reward <= 1500);
        assertEquals(String.valueOf(reward), text(dialog(), R.id.tv_coins));
    }

    @Test
    public void moreGamesInviteAndMenuOpenTheirScreens() {
        HomeActivity home = home(0);
        click(home, R.id.btn_games);
        // The store and invite intents have no component, so they are read from the queue
        // directly; nextStarted would skip them.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", store.getDataString());

        click(home, R.id.btn_invite);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String invite = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(invite.startsWith("Save The Earth, Play EarthHero"));
        // The invite text must start with the game's slogan and end with the store page for this
        // package.
        assertTrue(invite.endsWith("details?id=cytarex.earthhero.action.game.ma"));

        click(home, R.id.btn_menu);
        assertEquals(MenuActivity.class.getName(), startedClass(nextStarted()));
    }
}
