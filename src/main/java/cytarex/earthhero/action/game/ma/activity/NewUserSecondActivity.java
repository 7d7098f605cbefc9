/*
 * Runs a new-user onboarding screen that offers a rewarded ad for coins. onCreate reveals feature
 * views on a timer, starts a shimmer and opens NewUserSecondDialogActivity on top. Tapping next
 * shows a loading dialog and asks MyApplication for an ad; load() runs when the EventBus string
 * "new_user_third" arrives and either shows the ad or goes to HomeActivity. Earning the reward
 * adds 1000 to the "coins" preference, and a winner dialog appears only when the reward was earned
 * without an ad click. Utils.isNew is true while the ad is on screen and reset when it closes or
 * fails and in onDestroy.
 */
package cytarex.earthhero.action.game.ma.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cytarex.earthhero.action.game.ma.MyApplication;
import cytarex.earthhero.action.game.ma.R;
import cytarex.earthhero.action.game.ma.databinding.ActivityNewUserSecondBinding;
import cytarex.earthhero.action.game.ma.utils.ApiCall;
import cytarex.earthhero.action.game.ma.utils.FirebaseEvents;
import cytarex.earthhero.action.game.ma.utils.SingularEvents;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class NewUserSecondActivity extends AppCompatActivity {

    /**
     * At most one loading dialog exists; showLoadingDialog dismisses any previous one before
     * making a new one.
     */
    private Dialog loadingDialog;
    /**
     * Created lazily by initialiseHander and cleared in onDestroy so the timed reveals never run
     * after the screen is gone.
     */
    private Handler handler;

    /**
     * Set by the ad's click callback or the "ad_clicked" event; any click suppresses the winner
     * dialog.
     */
    private boolean adClicked;
    private boolean reward_earned;
    private boolean isVisible;
    private ActivityNewUserSecondBinding binding;

    private SharedPreferences spp;
    private RewardedAd mRewardedAd;
    /**
     * Gates load(): until next is tapped, load() skips the ad and goes straight to HomeActivity.
     */
    boolean isClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = ActivityNewUserSecondBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());


        try {
            // Registration lets onMessageEvent receive posted strings; onDestroy unregisters to
            // end delivery.
            EventBus.getDefault().register(this);
        } catch (Throwable ignored) {
        }
        spp = Utils.getPre(this);

        binding.btnNext.setOnClickListener(view -> {
            try {
                isClicked = true;
                showLoadingDialog();
                requestAgainAd();
            } catch (Throwable ignored) {
            }
        });

        viewAnimation();
        try {
            binding.shimmer.startShimmer();
        } catch (Throwable ignored) {
        }

        // The consent screen opens over this one at once, while the timed reveals keep running
        // underneath.
        startActivity(new Intent(this.getApplicationContext(), NewUserSecondDialogActivity.class));

    }

    /**
     * Shows the cached rewarded ad only if one exists and the user has tapped next; otherwise it
     * removes the loading dialog and moves to HomeActivity.
     */
    private void load() {
        try {
            mRewardedAd = MyApplication.getRewardAdNewUserThird();
            if (mRewardedAd != null && isClicked) {
                // The stored balance defaults to 0, so a first reward writes 1000 and a balance of
                // 250 becomes 1250; apply() saves without blocking.
                mRewardedAd.show(this, rewardItem -> {

                    int totalCoins = spp.getInt("coins", 0);
                    spp.edit().putInt("coins", totalCoins + 1000).apply();
                    reward_earned = true;

                });

                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        adClicked = true;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        try {

                            Utils.isNew = false;

                            mRewardedAd = null;

                            // the winner dialog only for coins really given; else on to Home
                            if (!adClicked && reward_earned) {
                                showWinnerDialog("1000");
                            } else {
                                startActivity();
                            }
                            // Both flags are cleared so a later ad on this screen starts from a
                            // clean state.
                            adClicked = false;
                            reward_earned = false;
                        } catch (Throwable ignored) {
                        }

                        // Sent outside the try, so these events go out even if the navigation
                        // above threw.
                        Utils.sendFirebaseEvent(FirebaseEvents.NURewardAdWatchComplete);
                        ApiCall.trackEvent(SingularEvents.NURewardAdWatchComplete);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show grants nothing and leaves for HomeActivity, the same as
                        // having no ad.
                        try {
                            Utils.isNew = false;
                            mRewardedAd = null;
                            dismissDialog();
                            startActivity();
                        } catch (Throwable ignored) {
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // isNew stays true only while the ad is on screen; dismissal, failure and
                        // onDestroy set it back to false.
                        Utils.isNew = true;
                        dismissDialog();
                    }

                    @Override
                    public void onAdImpression() {

                    }

                });

            } else {
                dismissDialog();
                startActivity();
            }

        } catch (Throwable ignored) {
            // On an exception the loading dialog closes but nothing navigates, so the user stays
            // here and can tap next again.
            Utils.isNew = false;
            dismissDialog();
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which load() needs to show the ad and touch
     * views; matching ignores case, other strings are ignored, and a null message throws into the
     * catch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        try {
            if (message.equalsIgnoreCase("new_user_third")) {
                load();
            } else if (message.equalsIgnoreCase("ad_clicked")) {
                adClicked = true;
            }
        } catch (Throwable ignored) {
        }
    }


    @Override
    protected void onDestroy() {
        try {
            if (mRewardedAd != null) {
                mRewardedAd = null;
            }

            dismissDialog();
        } catch (Throwable ignored) {
        }

        try {
            if (handler != null) {
                // Removes all pending reveal posts so none touch the binding after destroy.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignored) {
        }

        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }

        // Cleared here too in case the screen is destroyed while the ad is still showing.
        Utils.isNew = false;
        try {
            binding.shimmer.stopShimmer();
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    /**
     * Opens HomeActivity and finishes so back does not return to onboarding; used by the ad
     * callbacks, the no-ad branch and the winner dialog.
     */
    private void startActivity() {
        try {
            startActivity(new Intent(this.getApplicationContext(), HomeActivity.class));
            finish();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Non-cancelable, so only its next button closes it and moves on to HomeActivity; the Lottie
     * animation starts after show and is cancelled on dismiss.
     */
    private void showWinnerDialog(String amount) {
        try {

            Dialog dialog = Utils.getDialog(this, R.layout.wining_coins_dialog);
            dialog.setCancelable(false);
            TextView tvPoints = dialog.findViewById(R.id.tv_coins);
            LinearLayout btnnext = dialog.findViewById(R.id.btn_next);
            LottieAnimationView lotie = dialog.findViewById(R.id.animation_view);

            tvPoints.setText(String.valueOf(amount));
            btnnext.setOnClickListener(view -> {
                dialog.dismiss();
                startActivity();
            });

            dialog.show();
            lotie.playAnimation();
            dialog.setOnDismissListener(dialogInterface -> {
                try {
                    lotie.cancelAnimation();
                } catch (Throwable ignored) {
                }
            });

        } catch (Throwable ignored) {
        }
    }

    /**
     * Dismisses and clears the field, so later calls do nothing until a new dialog is made.
     */
    private void dismissDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }

        } catch (Throwable ignored) {
        }
    }

    private void showLoadingDialog() {
        try {

            dismissDialog();
            loadingDialog = Utils.loadingDialog(this);
            // The null check skips showing when no dialog was returned.
            if (loadingDialog != null) loadingDialog.show();

        } catch (Throwable ignored) {
        }

    }

    private void initialiseHander() {
        try {
            // The no-argument Handler binds to the calling thread's looper; it is reached from
            // onCreate, so posts run on the main thread.
            if (handler == null) handler = new Handler();
        } catch (Throwable ignored) {
        }
    }

    private void requestAgainAd() {
        try {
            MyApplication.getInstance().addNewUserThird();
        } catch (Throwable ignored) {
        }
    }

    private void viewAnimation() {
        try {
            initialiseHander();

            // Reveal schedule in ms after onCreate: 500, 1000, two views together at 1500, 2500,
            // then the shimmer at 3000.
            handler.postDelayed(() -> binding.immm.setVisibility(View.VISIBLE), 500);
            handler.postDelayed(() -> binding.llFeacher.setVisibility(View.VISIBLE), 1000);
            handler.postDelayed(() -> binding.feecher.setVisibility(View.VISIBLE), 1500);
            handler.postDelayed(() -> binding.desc.setVisibility(View.VISIBLE), 1500);
            handler.postDelayed(() -> binding.tttttttt.setVisibility(View.VISIBLE), 2500);
            handler.postDelayed(() -> binding.shimmer.setVisibility(View.VISIBLE), 3000);
        } catch (Throwable ignored) {
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        isVisible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        isVisible = false;
    }


}
