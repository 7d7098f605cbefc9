/*
 * Binds the activity_new_user_second_dialog layout and exposes its root and seven required
 * children as typed fields. Inflating goes through bind, which looks up each child beneath the
 * root in a fixed order. It builds the binding only once all seven are found; otherwise it throws,
 * naming the first view it could not find.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import cytarex.earthhero.action.game.ma.R;

public final class ActivityNewUserSecondDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView checkbox;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView ttttt;

  @NonNull
  public final TextView tvButtonName;

  @NonNull
  public final TextView tvRiseUp;

  @NonNull
  public final TextView tvtvv;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private ActivityNewUserSecondDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnNext, @NonNull TextView checkbox,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView ttttt, @NonNull TextView tvButtonName,
      @NonNull TextView tvRiseUp, @NonNull TextView tvtvv) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.shimmer = shimmer;
    this.ttttt = ttttt;
    this.tvButtonName = tvButtonName;
    this.tvRiseUp = tvRiseUp;
    this.tvtvv = tvtvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserSecondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserSecondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so root is always the layout root that bind expects,
    // while parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_user_second_dialog, parent, false);
    // Attaching with a null parent throws NullPointerException, so callers that pass true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserSecondDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    // For example, with btn_next, checkbox and shimmer present but ttttt absent, the fourth lookup
    // breaks with id set to the ttttt id. tv_button_name, tv_riseUp and tvtvv are then never
    // searched.
    missingId: {
      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      TextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.tv_button_name;
      TextView tvButtonName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonName == null) {
        break missingId;
      }

      id = R.id.tv_riseUp;
      TextView tvRiseUp = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseUp == null) {
        break missingId;
      }

      id = R.id.tvtvv;
      TextView tvtvv = ViewBindings.findChildViewById(rootView, id);
      if (tvtvv == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; another root type throws ClassCastException
      // before any binding exists.
      return new ActivityNewUserSecondDialogBinding((ConstraintLayout) rootView, btnNext, checkbox,
          shimmer, ttttt, tvButtonName, tvRiseUp, tvtvv);
    }
    // The resource name of the failing id makes the message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
