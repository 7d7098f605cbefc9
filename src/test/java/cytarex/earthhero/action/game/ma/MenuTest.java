/*
 * Opens the menu, taps each policy button and checks that it hands the matching AppConstants URL
 * to the browser as an ACTION_VIEW intent, then checks that the back arrow finishes the screen.
 */
package cytarex.earthhero.action.game.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import cytarex.earthhero.action.game.ma.activity.MenuActivity;
import cytarex.earthhero.action.game.ma.utils.AppConstants;

public class MenuTest extends AppTest {

    @Test
    public void policiesOpenInTheBrowserAndBackCloses() {
        MenuActivity menu = launch(MenuActivity.class);
        // The two arrays are paired by index: the button at i must open the URL at i.
        int[] buttons = {R.id.btn_privacy_policy, R.id.btn_termcondition, R.id.btn_language};
        String[] urls = {AppConstants.privacyPolicy, AppConstants.tAndC, AppConstants.cookiesPolicy};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // Read after each click, so each intent is checked before the next one is started.
            Intent browser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(urls[i], browser.getDataString());
        }
        menu.findViewById(R.id.iv_back).performClick();
        assertTrue(menu.isFinishing());
    }
}
