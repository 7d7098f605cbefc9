/*
 * Shows a portrait menu whose three buttons open the privacy policy, terms and cookie policy pages
 * through Utils.openUrlInBrowser, and whose back arrow closes the screen with a slide animation.
 * Each handler swallows any Throwable, so a failed open leaves the user on the menu with no
 * message.
 */
package cytarex.earthhero.action.game.ma.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cytarex.earthhero.action.game.ma.R;
import cytarex.earthhero.action.game.ma.databinding.ActivityMenuBinding;
import cytarex.earthhero.action.game.ma.utils.AppConstants;
import cytarex.earthhero.action.game.ma.utils.Utils;

public class MenuActivity extends AppCompatActivity {

    private ActivityMenuBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The orientation request sits in its own try so a failure here never stops the layout
            // from being inflated.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {
        }

        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnPrivacyPolicy.setOnClickListener(view -> {
            try {
                Utils.openUrlInBrowser(AppConstants.privacyPolicy, MenuActivity.this);
            } catch (Throwable ignored) {
            }
        });
        binding.btnTermcondition.setOnClickListener(view -> {
            try {
                Utils.openUrlInBrowser(AppConstants.tAndC, MenuActivity.this);
            } catch (Throwable ignored) {
            }
        });

        binding.ivBack.setOnClickListener(view -> {
            try {
                finish();
                // Called straight after finish so the exit uses these two animations instead of
                // the default transition.
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            } catch (Throwable ignored) {
            }
        });

        // This button opens the cookie policy page, the same constant the consent screen links to.
        binding.btnLanguage.setOnClickListener(view -> {
            try {
                Utils.openUrlInBrowser(AppConstants.cookiesPolicy, MenuActivity.this);
            } catch (Throwable ignored) {
            }
        });
    }
}
