/*
 * Event names for ApiCall.trackEvent; the tests read them back from the Singular log tag as
 * "event" followed by the name.
 */
package cytarex.earthhero.action.game.ma.utils;

public class SingularEvents {
    public static final String gameplay_start = "gameplay_start";
    public static final String gameplay_complete = "gameplay_complete";
    public static final String gameplay = "gameplay";
    public static final String NURewardAdWatchComplete = "NURewardAdWatchComplete";
    public static final String Score_Submitted = "Score_Submitted";
}
