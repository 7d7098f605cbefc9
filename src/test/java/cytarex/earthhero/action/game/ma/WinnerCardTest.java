/*
 * Launches the winner card with a score extra and checks the coins it pays and what Play does.
 * With enough coins, Play shows an interstitial, takes 1000 coins, starts a new round and submits
 * the score to Singular when it is not below the stored comparable score. With fewer, the card
 * closes and leaves HomeActivity's coins dialog showing.
 */
package cytarex.earthhero.action.game.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import cytarex.earthhero.action.game.ma.activity.HomeActivity;
import cytarex.earthhero.action.game.ma.activity.MainActivity;
import cytarex.earthhero.action.game.ma.activity.WinnerCardActivity;

public class WinnerCardTest extends AppTest {

    private WinnerCardActivity card(String score) {
        return launch(WinnerCardActivity.class, new Intent(app, WinnerCardActivity.class).putExtra("score", score));
    }

    /**
     * Stores the threshold together with score_api_called set, the same pair a finished score
     * request leaves.
     */
    private void comparableScore(long score) {
        prefs.edit().putBoolean("score_api_called", true).putLong("comparable_score", score).apply();
    }

    @Test
    public void cardShowsTheScoreAndPaysFiveHundredToElevenHundredNinetyNineCoins() {
        prefs.edit().putInt("coins", 50).apply();
        WinnerCardActivity card = card("340");
        idleFor(3000);

        assertEquals("340", ((TextView) card.findViewById(R.id.tvScore)).getText().toString());
        int won = coins() - 50;
        // Both bounds are inclusive: starting from 50 coins, the balance ends between 550 and
        // 1249.
        assertTrue(won >= 500 && won <= 1199);
        assertEquals(String.valueOf(won), text(dialog(), R.id.tv_coins));
        card.findViewById(R.id.btn_close).performClick();
        assertTrue(card.isFinishing());
    }

    @Test
    public void playAgainShowsAnInterstitialThenStartsANewRound() {
        comparableScore(340);
        WinnerCardActivity card = card("340");
        int before = coins();
        // Adds 1000 on top of whatever the card holds at launch; coins() returning to before after
        // Play shows that a round costs exactly 1000.
        prefs.edit().putInt("coins", before + 1000).apply();
        card.findViewById(R.id.btn_play).performClick();
        // Nothing has started yet, because the next round starts only after the interstitial,
        // shown from a posted task, is dismissed.
        assertNull(nextStarted());
        idle();

        assertEquals(before, coins());
        assertEquals(MainActivity.class.getName(), startedClass(nextStarted()));
        assertFalse(prefs.getBoolean("is_new_user", true));
        assertTrue(card.isFinishing());
        assertTrue(singular().contains("event Score_Submitted"));
    }

    @Test
    public void playAgainInterstitialLoadedWhileAwayShowsOnReturn() {
        WinnerCardActivity card = card("340");
        prefs.edit().putInt("coins", 1000).apply();
        card.findViewById(R.id.btn_play).performClick();
        idleWhileAway(card);
        idle();

        assertEquals(0, coins());
        assertEquals(MainActivity.class.getName(), startedClass(nextStarted()));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void scoreBelowTheComparableScoreIsNotSubmitted() {
        // 341 is one above the 340 on the card, so the score is not submitted; at 340 it is.
        comparableScore(341);
        WinnerCardActivity card = card("340");
        prefs.edit().putInt("coins", 1000).apply();
        card.findViewById(R.id.btn_play).performClick();
        idle();

        assertEquals(MainActivity.class.getName(), startedClass(nextStarted()));
        assertFalse(singular().contains("event Score_Submitted"));
    }

    @Test
    public void playAgainWithoutEnoughCoinsGoesBackToHomesDialog() {
        HomeActivity home = launch(HomeActivity.class);
        WinnerCardActivity card = card("90");
        // One coin short of the 1000 a round costs.
        prefs.edit().putInt("coins", 999).apply();
        card.findViewById(R.id.btn_play).performClick();

        assertTrue(card.isFinishing());
        assertEquals("You don't have sufficient coins to play", toast());
        // HomeActivity, still open underneath, shows the dialog with the unchanged 999.
        assertEquals("You have 999 coins", text(dialog(), R.id.tv_coins));
        assertTrue(dialog().isShowing());
        assertEquals(999, coins());
        assertFalse(home.isFinishing());
    }
}
