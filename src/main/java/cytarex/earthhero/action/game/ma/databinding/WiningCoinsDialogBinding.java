/*
 * Binds the wining_coins_dialog layout, whose seven required children include a
 * LottieAnimationView from the Lottie library. inflate creates the view tree and passes its root
 * to bind. bind looks up animation_view, btn_next, hurray, ll, ttttt, tv_button_name and tv_coins
 * in that order, then hands them and the ConstraintLayout root to the private constructor. A
 * missing child ends bind with a NullPointerException naming the first absent ID, so no partly
 * filled binding is ever returned.
 */
package cytarex.earthhero.action.game.ma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import cytarex.earthhero.action.game.ma.R;

public final class WiningCoinsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout needs the Lottie library to inflate, and the view
   * under animation_view must be of that type or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView hurray;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView ttttt;

  @NonNull
  public final TextView tvButtonName;

  @NonNull
  public final TextView tvCoins;

  /**
   * Private, so instances are built only by bind, after every lookup has succeeded.
   */
  private WiningCoinsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout btnNext,
      @NonNull TextView hurray, @NonNull LinearLayout ll, @NonNull TextView ttttt,
      @NonNull TextView tvButtonName, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnNext = btnNext;
    this.hurray = hurray;
    this.ll = ll;
    this.ttttt = ttttt;
    this.tvButtonName = tvButtonName;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WiningCoinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created without container layout params and left for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WiningCoinsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so, keeping the layout root as what bind
    // receives. attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.wining_coins_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WiningCoinsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor; id then still holds the ID of the lookup that returned
    // null.
    missingId: {
      id = R.id.animation_view;
      // Checked first, so if animation_view and btn_next are both missing, the error names
      // animation_view.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.ttttt;
      TextView ttttt = ViewBindings.findChildViewById(rootView, id);
      if (ttttt == null) {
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

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new WiningCoinsDialogBinding((ConstraintLayout) rootView, animationView, btnNext,
          hurray, ll, ttttt, tvButtonName, tvCoins);
    }
    // Produces the name in package:type/entry form, so a missing tv_button_name ends the message
    // with :id/tv_button_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
