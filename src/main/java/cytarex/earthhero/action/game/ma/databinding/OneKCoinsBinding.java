/*
 * Binds the one_k_coins layout: inflate creates the view tree, and bind looks up its five required
 * children by ID, then passes them with the ConstraintLayout root to the private constructor. If
 * any child is missing, bind throws a NullPointerException naming the first missing ID in lookup
 * order instead of returning a partly filled binding.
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

public final class OneKCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnWinn;

  @NonNull
  public final TextView hurray;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCoins;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private OneKCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnWinn,
      @NonNull TextView hurray, @NonNull ImageView ivCancel, @NonNull LinearLayout ll,
      @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.btnWinn = btnWinn;
    this.hurray = hurray;
    this.ivCancel = ivCancel;
    this.ll = ll;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout params; attaching happens through addView, so bind
    // still receives the layout root. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.one_k_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKCoinsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's ID for the error message
    // built after the block.
    missingId: {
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

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new OneKCoinsBinding((ConstraintLayout) rootView, btnWinn, hurray, ivCancel, ll,
          tvCoins);
    }
    // For a missing ll this produces a name ending in :id/ll, appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
