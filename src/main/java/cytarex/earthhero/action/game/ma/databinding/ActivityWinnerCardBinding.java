/*
 * Binds the activity_winner_card layout and exposes its root and twelve views as typed fields.
 * Inflation passes the root to bind, which looks up eleven children beneath the root in order and
 * takes cvNewUserWinner from the root itself before building the binding. The first missing child
 * aborts with an exception naming its id. Because cvNewUserWinner and the root are one object,
 * getRoot and that field return the same view.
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

public final class ActivityWinnerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final ConstraintLayout cll;

  /**
   * Holds the same ConstraintLayout as rootView; bind sets it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout cvNewUserWinner;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final ConstraintLayout llWhite;

  @NonNull
  public final ImageView myTemplteView;

  @NonNull
  public final TextView score;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvButtonName;

  @NonNull
  public final TextView tvScore;

  /**
   * Only bind calls this, once all eleven looked-up children are non-null.
   */
  private ActivityWinnerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnPlay, @NonNull ConstraintLayout cll,
      @NonNull ConstraintLayout cvNewUserWinner, @NonNull ConstraintLayout llMain,
      @NonNull ConstraintLayout llWhite, @NonNull ImageView myTemplteView, @NonNull TextView score,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tv1, @NonNull TextView tvButtonName,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.cll = cll;
    this.cvNewUserWinner = cvNewUserWinner;
    this.llMain = llMain;
    this.llWhite = llWhite;
    this.myTemplteView = myTemplteView;
    this.score = score;
    this.shimmer = shimmer;
    this.tv1 = tv1;
    this.tvButtonName = tvButtonName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout root for bind, and a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_winner_card, parent, false);
    // A non-null parent is required when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    // For example, if btn_close, btn_play and cll exist but ll_main does not, id is the ll_main id
    // at the break. The seven later lookups are skipped, and the message names ll_main.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_play;
      LinearLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cll;
      ConstraintLayout cll = ViewBindings.findChildViewById(rootView, id);
      if (cll == null) {
        break missingId;
      }

      // There is no lookup and no id change here: the root is cast directly, so this step cannot
      // fail for a missing view, though a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout cvNewUserWinner = (ConstraintLayout) rootView;

      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_white;
      ConstraintLayout llWhite = ViewBindings.findChildViewById(rootView, id);
      if (llWhite == null) {
        break missingId;
      }

      id = R.id.myTemplteView;
      ImageView myTemplteView = ViewBindings.findChildViewById(rootView, id);
      if (myTemplteView == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_button_name;
      TextView tvButtonName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cvNewUserWinner.
      return new ActivityWinnerCardBinding((ConstraintLayout) rootView, btnClose, btnPlay, cll,
          cvNewUserWinner, llMain, llWhite, myTemplteView, score, shimmer, tv1, tvButtonName,
          tvScore);
    }
    // Turns the failing id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
