/*
 * Event names passed to Utils.sendFirebaseEvent; each value spells out its constant's name, so the
 * logged name matches the one in code.
 */
package cytarex.earthhero.action.game.ma.utils;

public class FirebaseEvents {
    public static final String Play = "Play";
    public static final String One_k_coins = "One_k_coins";
    public static final String DailyRewards = "DailyRewards";
    public static final String MoreGames = "MoreGames";
    public static final String Invite = "Invite";
    public static final String NURewardAdWatchComplete = "NURewardAdWatchComplete";
    public static final String PlayAgain = "PlayAgain";
}
