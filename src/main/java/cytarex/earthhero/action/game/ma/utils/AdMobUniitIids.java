/*
 * Ad unit ids that the load calls pass to the ads SDK, one constant per placement; the five
 * reward_ constants share one value and the two interstitial_ constants share another.
 */
package cytarex.earthhero.action.game.ma.utils;

// AdMob ad unit ids (Google's published test units)
public class AdMobUniitIids {
    public static final String reward_new_user_third = "ca-app-pub-3940256099942544/5224354917";
    public static final String reward_not_enough_coins = "ca-app-pub-3940256099942544/5224354917";
    public static final String reward_daily_reward = "ca-app-pub-3940256099942544/5224354917";
    public static final String reward_one_k = "ca-app-pub-3940256099942544/5224354917";
    public static final String reward_play_game = "ca-app-pub-3940256099942544/5224354917";
    public static final String interstitial_play_game = "ca-app-pub-3940256099942544/1033173712";
    public static final String interstitial_play_again = "ca-app-pub-3940256099942544/1033173712";
}
