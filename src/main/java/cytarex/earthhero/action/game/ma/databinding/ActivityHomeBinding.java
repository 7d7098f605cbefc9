/*
 * Holds typed references to the views of the home screen layout, each found by its id. inflate
 * builds the view tree from R.layout.activity_home and hands it to bind. bind checks the seventeen
 * required views in a fixed order and fails on the first one that is absent. The private
 * constructor only stores what bind found.
 */
package cytarex.earthhero.action.game.ma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cytarex.earthhero.action.game.ma.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDailyReward;

  @NonNull
  public final ImageView btnGames;

  @NonNull
  public final ImageView btnInvite;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final ImageView btnOneK;

  @NonNull
  public final TextView dailyReward;

  @NonNull
  public final TextView game;

  @NonNull
  public final ConstraintLayout img;

  @NonNull
  public final TextView invite;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView onek;

  @NonNull
  public final TextView question;

  @NonNull
  public final LinearLayout shimmer;

  @NonNull
  public final TextView tvButtonName;

  @NonNull
  public final TextView tvCoins;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDailyReward,
      @NonNull ImageView btnGames, @NonNull ImageView btnInvite, @NonNull ImageView btnMenu,
      @NonNull LinearLayout btnNext, @NonNull ImageView btnOneK, @NonNull TextView dailyReward,
      @NonNull TextView game, @NonNull ConstraintLayout img, @NonNull TextView invite,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llTwo, @NonNull TextView onek,
      @NonNull TextView question, @NonNull LinearLayout shimmer, @NonNull TextView tvButtonName,
      @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.btnDailyReward = btnDailyReward;
    this.btnGames = btnGames;
    this.btnInvite = btnInvite;
    this.btnMenu = btnMenu;
    this.btnNext = btnNext;
    this.btnOneK = btnOneK;
    this.dailyReward = dailyReward;
    this.game = game;
    this.img = img;
    this.invite = invite;
    this.llMain = llMain;
    this.llTwo = llTwo;
    this.onek = onek;
    this.question = question;
    this.shimmer = shimmer;
    this.tvButtonName = tvButtonName;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, and the root is added by hand below, so bind
    // receives the layout's own root rather than the parent; passing true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error at its end.
    missingId: {
      id = R.id.btn_daily_reward;
      // findChildViewById searches the descendants of rootView for the id.
      ImageView btnDailyReward = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyReward == null) {
        break missingId;
      }

      id = R.id.btn_games;
      ImageView btnGames = ViewBindings.findChildViewById(rootView, id);
      if (btnGames == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      ImageView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_one_k;
      ImageView btnOneK = ViewBindings.findChildViewById(rootView, id);
      if (btnOneK == null) {
        break missingId;
      }

      id = R.id.daily_reward;
      TextView dailyReward = ViewBindings.findChildViewById(rootView, id);
      if (dailyReward == null) {
        break missingId;
      }

      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.img;
      ConstraintLayout img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.onek;
      TextView onek = ViewBindings.findChildViewById(rootView, id);
      if (onek == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LinearLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_button_name;
      TextView tvButtonName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonName == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a ConstraintLayout
      // fails this cast with a ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnDailyReward, btnGames,
          btnInvite, btnMenu, btnNext, btnOneK, dailyReward, game, img, invite, llMain, llTwo,
          onek, question, shimmer, tvButtonName, tvCoins);
    }
    // For example, if tv_coins is absent, id still equals R.id.tv_coins and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
