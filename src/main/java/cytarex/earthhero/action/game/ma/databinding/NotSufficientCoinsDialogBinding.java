/*
 * Holds typed references to the views of the not_sufficient_coins_dialog layout, so callers can
 * reach them without doing their own lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind finds each of the eleven required child views by ID in a fixed order, and
 * only then builds the instance through the private constructor. A missing view stops construction
 * with a NullPointerException naming that ID, so a constructed binding always has every field set.
 * getRoot returns the same ConstraintLayout that bind received.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import cytarex.earthhero.action.game.ma.R;

public final class NotSufficientCoinsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView coinnn;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView iviviv;

  @NonNull
  public final LinearLayout llCoin;

  /**
   * Typed as ShimmerFrameLayout from the Facebook shimmer library, so the layout needs that
   * library available to inflate and bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView ttttt;

  @NonNull
  public final TextView ttttttt;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvtvv;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument.
   */
  private NotSufficientCoinsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnNext, @NonNull ConstraintLayout cl, @NonNull ImageView coinnn,
      @NonNull ImageView ivCancel, @NonNull ImageView iviviv, @NonNull LinearLayout llCoin,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView ttttt, @NonNull TextView ttttttt,
      @NonNull TextView tvCoins, @NonNull TextView tvtvv) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cl = cl;
    this.coinnn = coinnn;
    this.ivCancel = ivCancel;
    this.iviviv = iviviv;
    this.llCoin = llCoin;
    this.shimmer = shimmer;
    this.ttttt = ttttt;
    this.ttttttt = ttttttt;
    this.tvCoins = tvCoins;
    this.tvtvv = tvtvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotSufficientCoinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotSufficientCoinsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and parent only supplies layout params for the
    // root. Attaching is done below with addView, so bind receives the layout root rather than
    // parent, which inflate would return if it attached. If attachToParent is true while parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.not_sufficient_coins_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotSufficientCoinsDialogBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup fails it still holds the ID that was not
    // found, which the code after the labeled block reports.
    int id;
    // Every path through this block either breaks out or returns, so the code after it runs only
    // when a view is missing.
    missingId: {
      id = R.id.btn_next;
      // Lookups run in this fixed order and stop at the first null, so if both btn_next and cl
      // were absent, only btn_next would be named.
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.coinnn;
      ImageView coinnn = ViewBindings.findChildViewById(rootView, id);
      if (coinnn == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iviviv;
      ImageView iviviv = ViewBindings.findChildViewById(rootView, id);
      if (iviviv == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.ttttt;
      TextView ttttt = ViewBindings.findChildViewById(rootView, id);
      if (ttttt == null) {
        break missingId;
      }

      id = R.id.ttttttt;
      TextView ttttttt = ViewBindings.findChildViewById(rootView, id);
      if (ttttttt == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvtvv;
      TextView tvtvv = ViewBindings.findChildViewById(rootView, id);
      if (tvtvv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new NotSufficientCoinsDialogBinding((ConstraintLayout) rootView, btnNext, cl, coinnn,
          ivCancel, iviviv, llCoin, shimmer, ttttt, ttttttt, tvCoins, tvtvv);
    }
    // getResourceName returns the name in package:type/entry form, so a missing iv_cancel yields a
    // message ending in :id/iv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
