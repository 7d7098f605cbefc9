/*
 * Drives one game round through the JavaScript interface the web page calls, checking the loaded
 * page, its file access settings, what a finished round starts, and back handling.
 */
package cytarex.earthhero.action.game.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import cytarex.earthhero.action.game.ma.activity.MainActivity;
import cytarex.earthhero.action.game.ma.activity.WebGameInterface;
import cytarex.earthhero.action.game.ma.activity.WinnerCardActivity;

public class GameRoundTest extends AppTest {
    private MainActivity game;
    private ShadowWebView webView;

    // the game page as it calls the app: the Plaza interface
    private WebGameInterface startGame() {
        game = launch(MainActivity.class);
        webView = shadowOf((WebView) game.findViewById(R.id.web_view));
        // The object registered under Plaza is called directly, as the page's script would call
        // it.
        return (WebGameInterface) webView.getJavascriptInterface("Plaza");
    }

    @Test
    public void roundWithAScoreOpensTheWinnerCard() throws Exception {
        WebGameInterface plaza = startGame();
        assertEquals("file:///android_asset/earthhero/index.html", webView.getLastLoadedUrl());
        // Opening the asset throws if the file is missing, so the loaded URL is known to point at
        // a real asset.
        app.getAssets().open("earthhero/index.html").close();

        plaza.onGameStart();
        // Starting from empty preferences, the click counter reads 2 once the round has started.
        assertEquals(2, prefs.getInt("play_game_clicks", 0));
        plaza.onGameEnd("120");

        Intent card = nextStarted();
        assertEquals(WinnerCardActivity.class.getName(), startedClass(card));
        assertEquals("120", card.getStringExtra("score"));
        assertTrue(game.isFinishing());
        // Exactly these two Singular events, start then complete, for a round that ends with a
        // score.
        assertEquals(Arrays.asList("event gameplay_start", "event gameplay_complete"), singular());
    }

    @Test
    public void gamePageReadsNoOtherFileAndReachesNoOtherOrigin() {
        startGame();
        WebSettings settings = ((WebView) game.findViewById(R.id.web_view)).getSettings();
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void roundWithoutAScoreOnlyClosesTheGame() {
        // A zero score and a non-number both count as no score: the game finishes and nothing
        // starts, and since onGameStart is never called, no Singular event is logged.
        for (String score : new String[]{"0", "lost"}) {
            WebGameInterface plaza = startGame();
            plaza.onGameEnd(score);
            assertTrue(game.isFinishing());
            assertNull(nextStarted());
        }
        assertTrue(singular().isEmpty());
    }

    @Test
    public void backPausesTheGame() {
        startGame();
        game.onBackPressed();
        // Back becomes the page's pause call instead of closing the activity.
        assertEquals("javascript:c2_callFunction('pause');", webView.getLastEvaluatedJavascript());
        assertFalse(game.isFinishing());
    }
}
