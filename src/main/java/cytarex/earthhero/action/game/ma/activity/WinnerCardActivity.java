/*
 * Shows the end-of-game card. It counts the passed score up on screen, awards a random coin bonus
 * in shared preferences once per fresh launch, and on Play Again charges 1000 coins after an
 * interstitial ad. The play button either exits with an insufficient-coins event or calls
 * interstitialAd. That method's load, show, dismiss and failure callbacks all lead to playAgain,
 * except a dismissal after the ad was tapped. isVisible, set by onResume and onPause, decides
 * whether a loaded ad shows at once or waits in pendingInterstitial for the next onResume.
 */
package cytarex.earthhero.action.game.ma.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularAdData;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cytarex.earthhero.action.game.ma.R;
import cytarex.earthhero.action.game.ma.databinding.ActivityWinnerCardBinding;
import cytarex.earthhero.action.game.ma.utils.AdMobUniitIids;
import cytarex.earthhero.action.game.ma.utils.ApiCall;
import cytarex.earthhero.action.game.ma.utils.FirebaseEvents;
import cytarex.earthhero.action.game.ma.utils.SingularEvents;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class WinnerCardActivity extends AppCompatActivity {

    private Handler handler;
    /**
     * True only between onResume and onPause; an ad that loads while this is false is held rather
     * than shown.
     */
    private boolean isVisible;
    private ActivityWinnerCardBinding binding;

    private SharedPreferences spp;
    /**
     * Set when the user taps the interstitial, so its dismissal does not start a new game; cleared
     * after each dismissal.
     */
    private boolean adClicked;
    private Dialog loadingDialog;
    private boolean score_api_called;
    private long comparable_score;
    private long wonCoins = 0;
    /**
     * An ad that finished loading while the card was paused; onResume shows it once and clears it.
     */
    private InterstitialAd pendingInterstitial;
    /**
     * Parsed from the "score" string extra; stays 0 when the intent carries no extras.
     */
    long score = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWinnerCardBinding.inflate(getLayoutInflater());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        setContentView(binding.getRoot());

        spp = Utils.getPre(this);

        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A missing or non-numeric extra throws here, and a score beyond int range throws
                // in Math.toIntExact; either way the catch below skips the coin award and the
                // score text.
                score = Long.parseLong(bundle.getString("score"));
                startCountAnimation(Math.toIntExact(score), binding.tvScore);
            }

            // the coins are won once, not again when the card is recreated
            if (savedInstanceState == null) {
                // nextInt(700) yields 0 to 699, so the bonus is 500 to 1199; for example 812 added
                // to a stored 300 gives 1112.
                wonCoins = new Random().nextInt(700) + 500;
                int coins = (int) (spp.getInt("coins", 0) + wonCoins);
                spp.edit().putInt("coins", coins).apply();
                showWinnerDialog(String.valueOf(wonCoins));
            }
            // Set right after the animator starts; the animator's later frames overwrite it and
            // end on the same value.
            binding.tvScore.setText(score + "");
        }catch (Throwable ignored){}

        try {
            // EventBus registration needs at least one subscriber method, which onMessageEvent
            // provides.
            EventBus.getDefault().register(this);
        }catch (Throwable ignored){}

        initialiseHander();

        // If the card closes within 1500 ms, onDestroy removes this post, so the flag is not
        // raised after destroy.
        handler.postDelayed(() -> Utils.other_visible = true, 1500);

        binding.btnPlay.setOnClickListener(v -> {
            ApiCall.trackEvent(SingularEvents.gameplay);
            Utils.sendFirebaseEvent(FirebaseEvents.PlayAgain);
            // 1000 is the amount playAgain later deducts, so passing this check keeps that
            // deduction from taking the balance below zero.
            if (spp.getInt("coins", 0) < 1000) {
                finish();
                EventBus.getDefault().post("show_insufficient");
                Utils.showErrorCustomToast("You don't have sufficient coins to play");
            }

            else {
                // The ad loads asynchronously, so the score check below runs before any ad
                // callback.
                interstitialAd();

                comparable_score = spp.getLong("comparable_score", 0);
                score_api_called = spp.getBoolean("score_api_called", false);

                // Score_Submitted is tracked only when a score API call was recorded and this
                // score meets the stored threshold, for example comparable_score 4000 and score
                // 4200.
                if (score_api_called && score>=comparable_score) {
                    ApiCall.trackEvent(SingularEvents.Score_Submitted);
                }
            }
        });

        binding.btnClose.setOnClickListener(v -> finish());
    }

    private void startCountAnimation(final int num, final TextView textView) {

        try {
            // Counts from 0 to num over 2.5 seconds and writes each intermediate integer into the
            // view.
            final ValueAnimator animator = ValueAnimator.ofInt(0, num);
            animator.setDuration(2500);
            animator.addUpdateListener(animation -> textView.setText(animation.getAnimatedValue().toString()));

            animator.start();
        } catch (Throwable ignored) {}
    }

    /**
     * Accepts every String posted on the default bus and does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
    }


    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // Showing the ad and then clearing the field means a held ad appears at most once.
        if (pendingInterstitial != null) {
            pendingInterstitial.show(this);
            pendingInterstitial = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }


    private void playAgain() {
        try {
            // Reached only after the click handler found at least 1000 coins, so 1112 becomes 112;
            // MainActivity then starts and this card finishes.
            int coins = spp.getInt("coins", 0) - 1000;
            spp.edit().putInt("coins", coins).apply();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            Utils.getPre(this).edit().putBoolean("is_new_user", false).apply();
            finish();
        } catch (Throwable ignored) {}
    }

    private void initialiseHander() {
        try {
            if (handler == null) {
                // The no-argument Handler binds to the looper of the calling thread, which is the
                // main thread when called from onCreate.
                handler = new Handler();
            }
        } catch (Throwable ignored) {}
    }

    @Override
    protected void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
        }catch (Throwable ignored){}
        if (handler != null) {
            // A null token removes every pending callback, including the delayed visibility-flag
            // post.
            handler.removeCallbacksAndMessages(null);
        }
        Utils.other_visible = false;
        super.onDestroy();
    }

    private void showWinnerDialog(String coin_amount) {
        try {
            final Dialog dialog = Utils.getDialog(WinnerCardActivity.this, R.layout.wining_coins_dialog);
            // Not cancelable, so only btn_next closes it; its dismissal also stops the Lottie
            // animation.
            dialog.setCancelable(false);

            TextView tv_coins = dialog.findViewById(R.id.tv_coins);
            LinearLayout btn_next = dialog.findViewById(R.id.btn_next);
            LottieAnimationView animation_view = dialog.findViewById(R.id.animation_view);

            tv_coins.setText(String.valueOf(coin_amount));

            btn_next.setOnClickListener(v -> dialog.dismiss());

            dialog.show();

            animation_view.playAnimation();

            dialog.setOnDismissListener(dialog1 -> {
                try {
                    animation_view.cancelAnimation();
                }catch (Throwable ignored){}
            });


        } catch (Throwable ignored) {}
    }



    public void interstitialAd() {
        try {
            // The loading dialog stays up until the ad shows or a failure path dismisses it.
            showLoadingDialog();
            InterstitialAd.load(WinnerCardActivity.this, AdMobUniitIids.interstitial_play_again, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(@NonNull final InterstitialAd ad) {
                    if (ad != null) {
                        try {
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    try {
                                        Utils.isNew = false;
                                        // Continue to a new game only if the user didn't tap through the ad
                                        if (!adClicked) {
                                            playAgain();
                                        }
                                        adClicked = false;
                                    } catch (Throwable ignored) {}
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    try {
                                        Utils.isNew = false;
                                        dismissDialog();
                                        // A show failure still continues to a new game, so the
                                        // coins are deducted without an ad.
                                        playAgain();
                                    } catch (Throwable ignored) {}
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Utils.isNew is true only while the ad is on screen; every
                                    // dismissal and failure path sets it back to false.
                                    Utils.isNew = true;
                                    dismissDialog();
                                }

                                @Override
                                public void onAdClicked() {
                                    adClicked = true;
                                    super.onAdClicked();
                                }
                            });
                            if (isVisible) {
                                ad.show(WinnerCardActivity.this);
                            } else {
                                // loaded while the card is away: shown when it resumes
                                pendingInterstitial = ad;
                            }
                        } catch (Throwable th) {
                            // If attaching the callback or showing the ad throws, the flow falls
                            // back to a new game, as it does on a load failure.
                            Utils.isNew = false;
                            dismissDialog();
                            playAgain();
                        }
                    }
                    try {
                        // Converts the reported micros to currency units, so 25000 micros become
                        // 0.025, and sends them to Singular with the ad unit and mediation adapter
                        // name.
                        ad.setOnPaidEventListener(adValue -> {
                            SingularAdData singularAdData = new SingularAdData("AdMob", adValue.getCurrencyCode(),
                                    adValue.getValueMicros() / 1000000.0);
                            singularAdData
                                    .withAdUnitId(ad.getAdUnitId())
                                    .withNetworkName(ad.getResponseInfo().getMediationAdapterClassName());
                            Singular.adRevenue(singularAdData);
                        });
                    } catch (Throwable ignored) {}
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    try {
                        Utils.isNew = false;
                        dismissDialog();
                        // A failed load skips the ad and goes straight to a new game.
                        playAgain();
                    } catch (Throwable ignored) {}
                }
            });

        } catch (Throwable th) {
            // If starting the load itself throws, the same fallback to a new game applies.
            Utils.isNew = false;
            dismissDialog();
            playAgain();
        }
    }


    private void showLoadingDialog() {
        try {
            // Dismisses any earlier dialog first, so the field refers only to the one on screen.
            dismissDialog();
            loadingDialog = Utils.loadingDialog(this);
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } catch (Throwable ignored) {}
    }

    private void dismissDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // Nulling the field makes repeated calls do nothing.
                loadingDialog=null;
            }
        } catch (Throwable ignored) {}
    }
}
