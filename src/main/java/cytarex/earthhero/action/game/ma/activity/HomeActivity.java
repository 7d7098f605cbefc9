/*
 * Home screen that keeps a coin balance under the "coins" key in shared preferences, charges 1000
 * coins to launch the game in MainActivity, and earns coins through rewarded ads. The play button
 * opens playGame when the balance is at least 1000; otherwise it opens lessCoinsDialog, whose
 * confirm posts "show_ad" over EventBus, and this activity's own subscriber turns that into a
 * rewarded ad. oneKReward and dailyReward both add coins in the ad's reward callback and, once the
 * ad is dismissed, show the winner dialog only when a reward was earned and the ad was not
 * clicked. The flags isVisible, adClicked and reward_earned carry state between lifecycle methods
 * and ad callbacks, and Utils.isNew is toggled around pause, stop and full-screen ads.
 */
package cytarex.earthhero.action.game.ma.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularAdData;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cytarex.earthhero.action.game.ma.MyApplication;
import cytarex.earthhero.action.game.ma.R;
import cytarex.earthhero.action.game.ma.databinding.ActivityHomeBinding;
import cytarex.earthhero.action.game.ma.utils.AdMobUniitIids;
import cytarex.earthhero.action.game.ma.utils.FirebaseEvents;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class HomeActivity extends AppCompatActivity {

    private ActivityHomeBinding binding;
    /**
     * Created in initialiseHander; it runs the delayed flip of enabled, and onDestroy clears its
     * queue and drops it.
     */
    private Handler handler;
    private Animation zoomAnim;
    private Dialog loadingDialog;
    /**
     * Preferences from Utils.getPre; they hold the "coins" balance and the "play_game_clicks"
     * counter read by the play button.
     */
    private SharedPreferences spp;
    /**
     * isVisible is true between onResume and onPause and decides whether a loaded interstitial is
     * shown now or later; adClicked and reward_earned decide whether the winner dialog follows a
     * rewarded ad.
     */
    private boolean isVisible,adClicked,reward_earned;
    /**
     * Amount drawn in dailyReward's reward callback, kept here so the later dismissal callback can
     * show the same number.
     */
    private int reward;
    private CountDownTimer timer;
    /**
     * Interstitial that loaded while this screen was not visible; onResume shows it once and
     * clears it.
     */
    private InterstitialAd pendingInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityHomeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        spp = Utils.getPre(this);
        try {
            // Registration is needed for onMessageEvent to receive posts; onDestroy unregisters,
            // and a failure here is swallowed.
            EventBus.getDefault().register(this);
        }catch (Throwable ignored){}

        binding.btnNext.setOnClickListener(v -> {
            // Balance defaults to 0 when the key was never written.
            int coins = spp.getInt("coins",0);
            // 1000 is the price of one game, the same amount playGame deducts; for example 999
            // coins leads to lessCoinsDialog.
            if(coins>=1000){
                // The counter defaults to 1, so with no stored value clicks % 3 is 1 and playGame
                // shows an interstitial first.
                clicks = spp.getInt("play_game_clicks",1);
                playGame(coins);
                // Setting animationend before clearing the animation stops the end listener from
                // restarting the pulse.
                animationend = true;
                binding.tvButtonName.clearAnimation();
                Utils.sendFirebaseEvent(FirebaseEvents.Play);
            }else {
                lessCoinsDialog(String.valueOf(coins));
            }
        });
        binding.btnOneK.setOnClickListener( v-> {
            oneKCoinsDialog();
            Utils.sendFirebaseEvent(FirebaseEvents.One_k_coins);
        });
        binding.btnDailyReward.setOnClickListener( v-> {
            dailyCoinsDialog();
            Utils.sendFirebaseEvent(FirebaseEvents.DailyRewards);
        });
        binding.btnGames.setOnClickListener( v-> {
            // Opens the store's developer page through any app that handles ACTION_VIEW for the
            // URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
            Utils.sendFirebaseEvent(FirebaseEvents.MoreGames);
        });
        binding.btnInvite.setOnClickListener( v-> {
            // Share text ends with a store link built from this app's package name.
            String the_text =  "Save The Earth, Play EarthHero \uD83C\uDF0E\nTry Now! \uD83D\uDC47\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            Utils.shareToMoreOption(this,getString(R.string.app_name),the_text);
            Utils.sendFirebaseEvent(FirebaseEvents.Invite);
        });
        binding.btnMenu.setOnClickListener( v-> {
            try {
                // The transition must be set right after startActivity to apply to this switch.
                startActivity(new Intent(getApplicationContext(), MenuActivity.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }catch (Throwable ignored){}
        });
        // The handler must exist before the next line posts to it.
        initialiseHander();
        // enabled turns true two seconds after creation; onDestroy removes this runnable if the
        // activity goes first.
        handler.postDelayed(() -> enabled = true,2000);
    }
    private boolean slideIn = false;
    private boolean enabled = false;
    /**
     * Starts the looping pulse on the play label; onResume calls it each time, so the loop
     * restarts after every return to this screen.
     */
    private void animation() {
        try {
            // Cleared first so the end listener keeps restarting the animation until the play
            // button sets it again.
            animationend = false;
            zoomAnim = AnimationUtils.loadAnimation(MyApplication.getInstance().getApplicationContext(), R.anim.zoom_in_out);
            // The 600 ms start offset gives a pause before each pulse, because each restart reuses
            // the same Animation.
            zoomAnim.setStartOffset(600);
            // fillAfter keeps the final transform on the label between cycles.
            zoomAnim.setFillAfter(true);
            binding.tvButtonName.startAnimation(zoomAnim);
            zoomAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // keep pulsing until the play button is pressed
                    if(!animationend) {
                        // Restarting from onAnimationEnd is what makes the pulse loop without a
                        // repeat count.
                        binding.tvButtonName.startAnimation(zoomAnim);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }catch (Throwable ignored){}
    }
    /**
     * False while the pulse should keep looping; the play button sets it true.
     */
    private boolean animationend = false;
    /**
     * Value of "play_game_clicks" read on each play press; playGame uses it to decide whether an
     * interstitial comes first.
     */
    private int clicks = 1;

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // An interstitial loaded while Home was away is shown now and cleared, so it is shown only
        // once.
        if (pendingInterstitial != null) {
            pendingInterstitial.show(this);
            pendingInterstitial = null;
        }
        animation();
        // Reloads the balance because a reward callback or a game purchase may have changed it
        // while the screen was away.
        int coin = spp.getInt("coins",0);
        binding.tvCoins.setText(String.valueOf(coin));
    }
    @Override
    protected void onPause() {
        super.onPause();
        isVisible  = false;
        // isNew is true from pause until onStop resets it; the ad callbacks also set it around
        // full-screen content.
        Utils.isNew = true;
    }
    @Override
    protected void onStop() {
        super.onStop();
        Utils.isNew = false;
    }
    private void showLoadingDialog() {
        try {
            // Any earlier loading dialog is dismissed first, so the field tracks only one and no
            // old one is left on screen.
            dismissDialog();
            loadingDialog = Utils.loadingDialog(this);
            if(loadingDialog!=null) {
                loadingDialog.show();
            }
        }catch (Throwable ignored){}
    }
    private void dismissDialog(){
        try {
            if(loadingDialog!=null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }catch (Throwable ignored){}
    }
    private void initialiseHander() {
        try {
            // Created once; the no-argument Handler binds to the looper of the calling thread,
            // which here is the main thread.
            if(handler==null) {
                handler = new Handler();
            }
        }catch (Throwable ignored){}
    }
    /**
     * Delivered on the main thread. "ad_clicked" stops the next winner dialog, "show_ad" starts
     * the not-enough-coins rewarded ad, and "show_insufficient" replays the play button, which
     * picks playGame or lessCoinsDialog from the current balance. Matching ignores case, and any
     * exception is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        try {
            if(event.equalsIgnoreCase("ad_clicked")){
                adClicked = true;
            }else if(event.equalsIgnoreCase("show_ad")){
                oneKReward(AdMobUniitIids.reward_not_enough_coins);
            }else if(event.equalsIgnoreCase("show_insufficient")){
                binding.btnNext.performClick();
            }
        }catch (Throwable ignored){}
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (handler != null) {
                // Removes the pending flip of enabled so it cannot run after the activity is
                // destroyed.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            dismissDialog();
        }catch (Throwable ignored){}
        try {
            // Pairs with the register call in onCreate, so events stop reaching a destroyed
            // activity.
            EventBus.getDefault().unregister(this);
        }catch (Throwable ignored){}
    }
    //-->one k earth reward
    public void oneKReward(String ad_unit_Id) {
        // Loads a rewarded ad for the given unit and shows it as soon as it loads. Each reward
        // adds a flat 1000 coins. Callers are the one-k dialog, the win button in playGame and the
        // "show_ad" event.
        try {
            // With no network it shows a toast and returns before any loading dialog appears.
            if(!Utils.isNetworkConnected(this)){
                Utils.showErrorCustomToast("Please check your internet connection");
                return;
            }
            // The loading dialog stays up until load succeeds, fails, or the ad appears on screen.
            showLoadingDialog();
            RewardedAd.load(this, ad_unit_Id, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    try {
                        dismissDialog();
                        // The reward callback adds 1000 to the stored balance, for example 250
                        // becomes 1250, saves it with apply, and marks reward_earned for the
                        // dismissal callback.
                        ad.show(HomeActivity.this, rewardItem -> {
                            int coins = spp.getInt("coins",0);
                            coins+=1000;
                            spp.edit().putInt("coins", coins).apply();
                            reward_earned = true;
                        });
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // isNew stays true while the ad covers the screen.
                                Utils.isNew = true;
                                dismissDialog();
                            }
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                try {
                                    Utils.isNew = false;
                                    // The winner dialog needs both a reward and no click on the
                                    // ad; a clicked ad still pays the coins but shows no dialog.
                                    if(!adClicked) {
                                        if(reward_earned){
                                            showWinnerDialog("1000");
                                        }
                                    }
                                    // Both flags are reset after every dismissal so the next ad
                                    // starts clean.
                                    adClicked = false;
                                    reward_earned = false;
                                }catch (Throwable ignored){}
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                try {
                                    // A failed show only clears isNew and the loading dialog; no
                                    // coins are added.
                                    Utils.isNew = false;
                                    dismissDialog();
                                }catch (Throwable ignored){}
                            }
                            @Override
                            public void onAdImpression() {
                            }
                            @Override
                            public void onAdClicked() {
                                // Noting the click here keeps the winner dialog from opening when
                                // the ad is closed.
                                adClicked =true;
                            }
                        });
                    }catch (Throwable ignored){
                        Utils.isNew = false;
                        dismissDialog();
                    }

                    // Ad revenue comes in micro units and is divided by one million, so 2500
                    // micros becomes 0.0025 in the given currency, then sent to Singular with the
                    // unit id and the mediation adapter class name.
                    ad.setOnPaidEventListener(adValue -> {
                        SingularAdData adRevenue = new SingularAdData("AdMob", adValue.getCurrencyCode(), adValue.getValueMicros() / 1000000.0);
                        adRevenue.withAdUnitId(ad.getAdUnitId())
                                .withNetworkName(ad.getResponseInfo().getMediationAdapterClassName());
                        Singular.adRevenue(adRevenue);
                    });
                }
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    try {
                        // A failed load only clears the loading dialog, and the balance is
                        // unchanged.
                        dismissDialog();
                    }catch (Throwable ignored){}
                }
            });
        }catch (Throwable ignored){
            dismissDialog();
        }
    }
    //-->daily reward
    public void dailyReward() {
        // Same flow as oneKReward with the daily reward unit, except that the amount is random and
        // kept in the reward field.
        try {
            // No network means a toast and an early return, so no ad is loaded.
            if(!Utils.isNetworkConnected(this)){
                Utils.showErrorCustomToast("Please check your internet connection");
                return;
            }
            showLoadingDialog();
            RewardedAd.load(this, AdMobUniitIids.reward_daily_reward, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    try {
                        dismissDialog();
                        ad.show(HomeActivity.this, rewardItem -> {
                            // nextInt(1001) gives 0 to 1000, so the reward is 500 to 1500; a draw
                            // of 250 pays 750 coins.
                            reward = new Random().nextInt(1001)+500;
                            int coins = spp.getInt("coins",0);
                            coins+=reward;
                            spp.edit().putInt("coins", coins).apply();
                            reward_earned = true;
                        });
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                Utils.isNew = true;
                                dismissDialog();
                            }
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                try {
                                    Utils.isNew = false;
                                    if(!adClicked) {
                                        if(reward_earned){
                                            // Shows the amount saved by the reward callback, since
                                            // the dismissal callback has no reward item of its
                                            // own.
                                            showWinnerDialog(String.valueOf(reward));
                                        }
                                    }
                                    adClicked = false;
                                    reward_earned = false;
                                }catch (Throwable ignored){}
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                try {
                                    Utils.isNew = false;
                                    dismissDialog();
                                }catch (Throwable ignored){}
                            }
                            @Override
                            public void onAdImpression() {
                            }
                            @Override
                            public void onAdClicked() {
                                adClicked =true;
                            }
                        });
                    }catch (Throwable ignored){
                        Utils.isNew = false;
                        dismissDialog();
                    }
                    // Revenue is reported the same way as in oneKReward: micros divided by one
                    // million, sent to Singular.
                    ad.setOnPaidEventListener(adValue -> {
                        SingularAdData adRevenue = new SingularAdData("AdMob", adValue.getCurrencyCode(), adValue.getValueMicros() / 1000000.0);
                        adRevenue.withAdUnitId(ad.getAdUnitId())
                                .withNetworkName(ad.getResponseInfo().getMediationAdapterClassName());
                        Singular.adRevenue(adRevenue);
                    });
                }
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    try {
                        dismissDialog();
                    }catch (Throwable ignored){}
                }
            });
        }catch (Throwable ignored){
            dismissDialog();
        }
    }
    /**
     * Shows a non-cancelable dialog with the coin amount and a Lottie animation; only its button
     * closes it.
     */
    private void showWinnerDialog(String coins) {
        try {
            Dialog dialog = Utils.getDialog(this, R.layout.wining_coins_dialog);
            dialog.setCancelable(false);
            TextView tv_coins = dialog.findViewById(R.id.tv_coins);
            LinearLayout btConfirm = dialog.findViewById(R.id.btn_next);
            LottieAnimationView animationView = dialog.findViewById(R.id.animation_view);
            tv_coins.setText(String.valueOf(coins));
            btConfirm.setOnClickListener(v -> dialog.dismiss());
            try{
                // Animation failures are caught apart from the rest, so the dialog still shows
                // without it.
                animationView.playAnimation();
            }catch (Throwable ignored){}
            dialog.show();
            // Cancelling on dismiss stops the animation from running after the dialog is gone.
            dialog.setOnDismissListener(dialog1 -> {
                try {
                    animationView.cancelAnimation();
                }catch (Throwable ignored){}
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Loads the play-game interstitial before a game. Dismissal, a failed show, a failed load and
     * a thrown exception all end in startActivity(), so the game still starts whenever loading
     * begins.
     */
    public void interstitialAd() {
        try {
            // With no network it returns after the toast, without starting MainActivity.
            if(!Utils.isNetworkConnected(this)){
                Utils.showErrorCustomToast("Please check your internet connection");
                return;
            }
            showLoadingDialog();
            InterstitialAd.load(this, AdMobUniitIids.interstitial_play_game, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd new_ad) {
                    // The callbacks and the show call need a non-null ad.
                    if (new_ad != null) {
                        try{
                            new_ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Utils.isNew = true;
                                    dismissDialog();
                                }
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    try {
                                        Utils.isNew = false;
                                        // the coins are paid: the game starts even if the ad was tapped
                                        startActivity();
                                        adClicked =false;
                                    }catch (Throwable ignored){}
                                }
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    try {
                                        Utils.isNew = false;
                                        dismissDialog();
                                        startActivity();
                                    }catch (Throwable ignored){}
                                }
                                @Override
                                public void onAdClicked() {
                                    adClicked = true;
                                    // Keeps the base class behaviour after the click is recorded.
                                    super.onAdClicked();
                                }
                            });
                            // Shows the ad only while Home is in front.
                            if(isVisible) {
                                new_ad.show(HomeActivity.this);
                            }else {
                                // loaded while Home is away: shown when it resumes
                                pendingInterstitial = new_ad;
                            }
                        }catch (Throwable ignored){
                            // If setting up or showing the ad throws, the game is started
                            // directly.
                            Utils.isNew = false;
                            dismissDialog();
                            startActivity();
                        }
                    }
                    try {
                        // A paid listener is attached whether the ad was shown now or saved for
                        // later; any exception here is swallowed.
                        new_ad.setOnPaidEventListener(adValue -> {
                            SingularAdData adRevenue = new SingularAdData("AdMob", adValue.getCurrencyCode(), adValue.getValueMicros() / 1000000.0);
                            adRevenue.withAdUnitId(new_ad.getAdUnitId())
                                    .withNetworkName(new_ad.getResponseInfo().getMediationAdapterClassName());
                            Singular.adRevenue(adRevenue);
                        });
                    }catch (Throwable ignored){}
                }
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    try {
                        Utils.isNew = false;
                        dismissDialog();
                        // A failed load still starts the game, so no ad is required to play.
                        startActivity();
                    }catch (Throwable ignored){}
                }
            });
        }catch (Throwable ignored){
            Utils.isNew = false;
            dismissDialog();
            startActivity();
        }
    }

    /**
     * No-argument overload that opens the game screen, MainActivity; it is separate from the
     * framework's startActivity(Intent).
     */
    private void startActivity() {
        try {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }catch (Throwable ignored){}
    }
    /**
     * Tells the player the balance is too low. Its confirm button posts "show_ad", which
     * onMessageEvent in this activity turns into oneKReward with the not-enough-coins unit.
     */
    private void lessCoinsDialog(String coins) {
        try {
            Dialog dialog = Utils.getDialog(this, R.layout.not_sufficient_coins_dialog);
            dialog.setCancelable(false);
            LinearLayout btConfirm = dialog.findViewById(R.id.btn_next);
            TextView tv_coins = dialog.findViewById(R.id.tv_coins);
            ImageView ivClose = dialog.findViewById(R.id.iv_cancel);
            tv_coins.setText("You have "+coins+" coins");
            btConfirm.setOnClickListener(v -> {
                dialog.dismiss();
                EventBus.getDefault().post("show_ad");
            });
            ivClose.setOnClickListener( v-> dialog.dismiss());
            dialog.show();
        } catch (Throwable ignored) {
        }
    }
    /**
     * Confirming starts a rewarded ad on the one-k unit; closing does nothing else.
     */
    private void oneKCoinsDialog() {
        try {
            Dialog dialog = Utils.getDialog(this, R.layout.one_k_coins);
            dialog.setCancelable(false);
            ImageView btConfirm = dialog.findViewById(R.id.btn_winn);
            ImageView ivClose = dialog.findViewById(R.id.iv_cancel);
            ivClose.setOnClickListener( v-> dialog.dismiss());
            btConfirm.setOnClickListener(v -> {
                dialog.dismiss();
                oneKReward(AdMobUniitIids.reward_one_k);
            });
            dialog.show();
        } catch (Throwable ignored) {
        }
    }
    /**
     * Confirming runs dailyReward; the dialog itself sets no limit on how often that happens.
     */
    private void dailyCoinsDialog() {
        try {
            Dialog dialog = Utils.getDialog(this, R.layout.daily_reward);
            dialog.setCancelable(false);
            ImageView btConfirm = dialog.findViewById(R.id.btn_winn);
            ImageView ivClose = dialog.findViewById(R.id.iv_cancel);
            ivClose.setOnClickListener( v-> dialog.dismiss());
            btConfirm.setOnClickListener(v -> {
                dialog.dismiss();
                dailyReward();
            });
            dialog.show();
        } catch (Throwable ignored) {
        }
    }
    /**
     * coins is the balance read when play was pressed; the dialog shows it and the play button
     * charges against it.
     */
    private void playGame(int coins) {
        try {
            Dialog dialog = Utils.getDialog(this, R.layout.play_game_dialog);
            dialog.setCancelable(false);
            ImageView btnPlay = dialog.findViewById(R.id.btn_play);
            ImageView btnWin = dialog.findViewById(R.id.btn_winn);
            TextView btnGoBack = dialog.findViewById(R.id.btn_go_back);
            TextView tvAvailableCoins = dialog.findViewById(R.id.tv_available_coins);
            tvAvailableCoins.setText("You have "+coins+" coins");
            btnPlay.setOnClickListener(v -> {
                dialog.dismiss();
                // Writes the captured balance minus 1000 rather than reading it again, so 1300
                // becomes 300.
                spp.edit().putInt("coins", coins-1000).apply();
                // Counter values 1, 4, 7 and so on show an interstitial first; 2, 3, 5 and 6 open
                // the game directly.
                if(clicks%3 == 1){
                    interstitialAd();
                }else {
                    startActivity();
                }
            });
            btnWin.setOnClickListener(v -> {
                dialog.dismiss();
                // The win button closes the dialog without charging and offers a rewarded ad worth
                // 1000 coins instead.
                oneKReward(AdMobUniitIids.reward_play_game);
            });
            btnGoBack.setOnClickListener( v -> {
                dialog.dismiss();
            });
            dialog.show();
        } catch (Throwable ignored) {
        }
    }

}
