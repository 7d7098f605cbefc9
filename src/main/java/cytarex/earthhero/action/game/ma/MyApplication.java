/*
 * Keeps the running Application in a static field so code without a Context can reach it, and
 * holds one rewarded ad that addNewUserThird loads. The load result goes into a static field and
 * is announced with a plain string event on EventBus, so listeners read the ad through
 * getRewardAdNewUserThird once the event arrives.
 */
package cytarex.earthhero.action.game.ma;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.greenrobot.eventbus.EventBus;

import cytarex.earthhero.action.game.ma.utils.AdMobUniitIids;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs; both static getters return this same object.
     */
    private static MyApplication instance;
    private static RewardedAd rewardAdNewUserThird;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication getApplication() {
        return instance;
    }

    public static RewardedAd getRewardAdNewUserThird() {
        return rewardAdNewUserThird;
    }

    // loads the new user's rewarded ad; NewUserSecondActivity waits for "new_user_third" whether it loaded or not
    public void addNewUserThird() {
        try {
            RewardedAd.load(this, AdMobUniitIids.reward_new_user_third, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    // Stored before the post so a subscriber that calls the getter on the event
                    // already sees the new ad.
                    rewardAdNewUserThird = ad;
                    EventBus.getDefault().post("new_user_third");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    rewardAdNewUserThird = null;
                    EventBus.getDefault().post("new_user_third");
                }
            });
        } catch (Throwable ignored) {
        }
    }
}
