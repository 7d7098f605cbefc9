/*
 * Wraps a score string; MainActivity takes it from EventBus and passes it to WinnerCardActivity.
 */
package cytarex.earthhero.action.game.ma.activity;

public class GameScore {

    String score;

    public GameScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return score;
    }
}
