/*
 * Shows a portrait consent screen over the onboarding flow: a text view with tappable links to the
 * privacy policy, terms and cookie policy, and a next button that simply closes it.
 */
package cytarex.earthhero.action.game.ma.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.app.AppCompatActivity;

import cytarex.earthhero.action.game.ma.databinding.ActivityNewUserSecondDialogBinding;
import cytarex.earthhero.action.game.ma.utils.AppConstants;

public class NewUserSecondDialogActivity extends AppCompatActivity {

    private ActivityNewUserSecondDialogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityNewUserSecondDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnNext.setOnClickListener(v -> finish());

        binding.checkbox.setClickable(true);
        // LinkMovementMethod makes the anchor spans react to taps; without it the links render but
        // do nothing.
        binding.checkbox.setMovementMethod(LinkMovementMethod.getInstance());
        String text = "By proceeding you agree to the <a href=\"" + AppConstants.privacyPolicy + "\">Privacy Policy</a>, <a href=\"" + AppConstants.tAndC + "\">T&C</a> and <a href=\"" + AppConstants.cookiesPolicy + "\">Cookie Policy</a>";
        // Html.fromHtml turns each anchor in the string into a link span pointing at its constant
        // URL.
        binding.checkbox.setText(Html.fromHtml(text));
        binding.checkbox.setLinkTextColor(Color.WHITE);


    }

    /**
     * Back is swallowed without calling super, so next is the only way to leave.
     */
    @Override
    public void onBackPressed() {

    }
}
