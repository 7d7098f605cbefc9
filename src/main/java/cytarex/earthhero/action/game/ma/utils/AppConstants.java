/*
 * Static strings the screens use: three policy page addresses, the score endpoint, and title and
 * body pairs for four reminder notifications.
 */
package cytarex.earthhero.action.game.ma.utils;

public class AppConstants {
    public static final String privacyPolicy = "https://example.com/earthhero/privacy-policy";
    public static final String tAndC = "https://example.com/earthhero/terms-and-conditions";
    public static final String cookiesPolicy = "https://example.com/earthhero/cookie-policy";

    // the comparable-score API; the system property earthhero.score.url points a run at another server
    public static String scoreApiUrl = System.getProperty("earthhero.score.url", "https://example.com/earthhero/api/comparable-score");

    /**
     * Titles and bodies come in pairs named after a delay or a time of day; sendNotifications
     * takes each as its title and body arguments.
     */
    public static final String FIVE_MINUTE_IN_APP_NOTIFICATION_TITLE = "The Earth needs you!";
    public static final String FIVE_MINUTE_IN_APP_NOTIFICATION_BODY = "Your coins are waiting. Jump back in and save the planet.";
    public static final String TEN_MINUTE_IN_APP_NOTIFICATION_TITLE = "Ready for another round?";
    public static final String TEN_MINUTE_IN_APP_NOTIFICATION_BODY = "Beat your score and earn more coins in EarthHero.";
    public static final String FIFTEEN_MINUTE_IN_APP_NOTIFICATION_TITLE = "Your daily reward is here";
    public static final String FIFTEEN_MINUTE_IN_APP_NOTIFICATION_BODY = "Collect free coins and keep the Earth clean.";
    public static final String SEVEN_THIRTY_IN_APP_NOTIFICATION_TITLE = "Evening mission";
    public static final String SEVEN_THIRTY_IN_APP_NOTIFICATION_BODY = "Play a round of EarthHero tonight and win coins.";
}
