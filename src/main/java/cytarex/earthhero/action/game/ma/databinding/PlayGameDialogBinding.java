/*
 * Gives typed access to the seven required child views of the play_game_dialog layout. Both
 * inflate overloads build the view tree from that layout and route the root through bind. bind
 * resolves btn_go_back, btn_play, btn_winn, hurray, ll, tv_available_coins and tv_coins in that
 * order, and constructs the binding only when all are present. The first missing ID aborts with a
 * NullPointerException, so any returned instance has every public field non-null.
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

public final class PlayGameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so a view of another type under btn_go_back makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnGoBack;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnWinn;

  @NonNull
  public final TextView hurray;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAvailableCoins;

  @NonNull
  public final TextView tvCoins;

  private PlayGameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGoBack,
      @NonNull ImageView btnPlay, @NonNull ImageView btnWinn, @NonNull TextView hurray,
      @NonNull LinearLayout ll, @NonNull TextView tvAvailableCoins, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnPlay = btnPlay;
    this.btnWinn = btnWinn;
    this.hurray = hurray;
    this.ll = ll;
    this.tvAvailableCoins = tvAvailableCoins;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the returned root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the binding wraps the layout root. attachToParent true needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.play_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayGameDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out reports exactly the view
    // that failed.
    missingId: {
      id = R.id.btn_go_back;
      // Lookups stop at the first null; with btn_go_back and tv_coins both absent, only
      // btn_go_back is named.
      TextView btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_winn;
      ImageView btnWinn = ViewBindings.findChildViewById(rootView, id);
      if (btnWinn == null) {
        break missingId;
      }

      id = R.id.hurray;
      TextView hurray = ViewBindings.findChildViewById(rootView, id);
      if (hurray == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_available_coins;
      TextView tvAvailableCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PlayGameDialogBinding((ConstraintLayout) rootView, btnGoBack, btnPlay, btnWinn,
          hurray, ll, tvAvailableCoins, tvCoins);
    }
    // Resolves the numeric ID to package:type/entry form, so a missing tv_available_coins reads as
    // :id/tv_available_coins at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
