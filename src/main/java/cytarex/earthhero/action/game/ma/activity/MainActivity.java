/*
 * Runs an HTML5 game from the app's assets in a landscape WebView and exposes WebGameInterface to
 * the page under the name "Plaza". It listens on EventBus: a GameScore opens WinnerCardActivity
 * with the score, "onGameQuit" closes this screen, and "ad_clicked" sets a flag.
 * Utils.other_visible is true from onCreate to onDestroy, and the back button sends pause calls
 * into the page instead of closing the activity.
 */
package cytarex.earthhero.action.game.ma.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cytarex.earthhero.action.game.ma.databinding.ActivityMainBinding;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private Handler handler;
    private boolean isClicked;
    private Dialog loadingDialog;
    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd=null;
    /**
     * wasNewUser holds the "is_new_user" preference, which defaults to true when never written;
     * isVisible is true between onResume and onPause.
     */
    private boolean isLoadingInters = false,isAdShowing=false,wasNewUser = false,isVisible;
    private boolean backClicked =false;
    private boolean firstPlayClicked = false;
    private boolean slideIn = false;
    private boolean adClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the game to landscape, unlike the portrait home screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        wasNewUser = Utils.getPre(this).getBoolean("is_new_user",true);
        try {
            // Needed for both onMessageEvent methods; onDestroy unregisters.
            EventBus.getDefault().register(this);
        }catch (Throwable ignored){}
        //to show webView
        try {
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowFileAccess(true);
            webSettings.setJavaScriptEnabled(true);
            // Uses cached resources when present, even stale ones, and goes to the network only
            // when nothing is cached.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setAllowFileAccessFromFileURLs(false);
            // Pages loaded from file URLs cannot read other file URLs or other origins.
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            binding.webView.getSettings().setAllowContentAccess(true);
            binding.webView.getSettings().setAllowFileAccess(true);
            // The game page is loaded from the APK's assets folder.
            binding.webView.loadUrl("file:///android_asset/earthhero/index.html");
            // Page scripts reach the Java interface through the global name "Plaza".
            binding.webView.addJavascriptInterface(new WebGameInterface(this,binding.webView),"Plaza");
        }catch (Throwable ignored){}
        try {
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The progress bar is hidden once the page finishes loading.
                    binding.pbMain.setVisibility(View.GONE);
                }
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // It is also hidden on a load error, so it never stays stuck on screen.
                    binding.pbMain.setVisibility(View.GONE);
                }
            });
        }catch (Throwable ignored){}
        // Set true while this screen exists and reset in onDestroy.
        Utils.other_visible = true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameScore gameScore) {
        Intent intent = new Intent(this, WinnerCardActivity.class);
        Bundle extras = new Bundle();
        extras.putString("score",gameScore.getScore());
        intent.putExtras(extras);
        startActivity(intent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        try {
            if(event.equalsIgnoreCase("onGameQuit")){
                // finish() here is the only exit shown for this screen, since back does not leave
                // it.
                finish();
            }else if(event.equalsIgnoreCase("ad_clicked")){
                // Recorded here when another part of the app posts an ad click.
                adClicked = true;
            }
        }catch (Throwable ignored){}
    }
    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
    }
    @Override
    protected void onPause() {
        super.onPause();
        isVisible  = false;
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        try {
            if (mRewardedAd!=null) {
                // Drops the ad reference so it is not held after the activity is destroyed.
                mRewardedAd = null;
            }
        }catch (Throwable ignored){}
        try {
            EventBus.getDefault().unregister(this);
        }catch (Throwable ignored){}
        // Reset before super.onDestroy so the flag is false once this screen is gone.
        Utils.other_visible = false;
        super.onDestroy();
    }

    // back pauses the game inside the web view instead of leaving the activity
    @Override
    public void onBackPressed() {
        // Two pause calls are sent, forcePause() and c2_callFunction('pause'), and the null
        // callbacks discard their results; super is never called, so back does not close the
        // activity.
        binding.webView.evaluateJavascript("javascript:forcePause();",null);
        binding.webView.evaluateJavascript("javascript:c2_callFunction('pause');",null);
    }

}
