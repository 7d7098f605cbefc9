/*
 * Exposes game callbacks to JavaScript in a WebView: page script calls the @JavascriptInterface
 * methods, which Android runs on a WebView background thread rather than the main thread.
 * onGameStart posts the Integer 1 once per instance, counts plays and tracks a start event on
 * every call; the end, quit and final score callbacks all go through showScoreCard.
 */
package cytarex.earthhero.action.game.ma.activity;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.greenrobot.eventbus.EventBus;

import cytarex.earthhero.action.game.ma.utils.ApiCall;
import cytarex.earthhero.action.game.ma.utils.SingularEvents;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class WebGameInterface {

    private MainActivity mActivity;
    private WebView webView;
    private Handler mHandler;
    /**
     * One-shot guards per bridge instance: startCalled for the start post, called for the score
     * post.
     */
    private boolean called,startCalled;

    public WebGameInterface(MainActivity activity, WebView webView) {
        try {
            Log.v("Winner", "WebGameInterface");
            this.mActivity = activity;
            this.webView = webView;

            if (mHandler == null) {
                mHandler = new Handler(Looper.getMainLooper());
            }
        } catch (Throwable ignored) {
        }
    }

    @JavascriptInterface
    public void showToast(String message) {
        Log.v("Winner", "showToast");
    }

    @JavascriptInterface
    public void onGameStart() {
        try {
            Log.v("Winner", "onGameStart");
            if (!startCalled) {
                startCalled = true;
                EventBus.getDefault().post(1);
            }
            SharedPreferences prfs = Utils.getPre(mActivity);
            // The count defaults to 1, so the first stored value is 2 and each later start adds 1.
            int clickCount=prfs.getInt("play_game_clicks",1);
            clickCount++;
            prfs.edit().putInt("play_game_clicks",clickCount).apply();
            ApiCall.trackEvent(SingularEvents.gameplay_start);
        } catch (Throwable ignored) {
        }
    }

    @JavascriptInterface
    public void onGameRestart() {
        Log.v("Winner", "onGameRestart");
    }

    @JavascriptInterface
    public void onGamePause() {
        Log.v("Winner", "onGamePause");
    }

    @JavascriptInterface
    public void onGameResume() {
        Log.v("Winner", "onGameResume");
    }

    @JavascriptInterface
    public void gameQuitEvent2(String message) {
        Log.v("Winner", "gameQuitEvent2");
        showScoreCard(message);
    }

    @JavascriptInterface
    public void onGameEnd(String message) {
        Log.v("Winner", "onGameEnd==" + message);
        showScoreCard(message);
    }

    @JavascriptInterface
    public void onGameQuit(String message) {
        Log.v("Winner", "onGameQuit");
        showScoreCard(message);
    }

    @JavascriptInterface
    public void finalScore(String message) {
        Log.v("Winner", "finalScore");
        showScoreCard(message);
    }


    /**
     * Finishes MainActivity first, so the game screen closes even when message is not a number;
     * parseInt then throws and the catch drops it. A score of "120" posts one GameScore and tracks
     * completion, a later "80" only tracks, and "0" or negatives do neither.
     */
    public void showScoreCard(String message) {
        try {

            mActivity.finish();
            int score = Integer.parseInt(message);
            if (!called && score > 0) {
                called = true;
                EventBus.getDefault().post(new GameScore(message));
            }

            if (score > 0)
                ApiCall.trackEvent(SingularEvents.gameplay_complete);
        } catch (Throwable ignored) {
        }
    }


}
