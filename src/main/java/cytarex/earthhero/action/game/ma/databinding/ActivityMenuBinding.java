/*
 * Binds the menu screen layout to typed fields: three TextView buttons, a back ImageView, the
 * ll_main container and two plain views. inflate builds R.layout.activity_menu and passes the root
 * to bind. bind finds all seven views by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package cytarex.earthhero.action.game.ma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cytarex.earthhero.action.game.ma.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnTermcondition;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llMain;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Stores views that bind has already checked; it does no checks of its own.
   */
  private ActivityMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLanguage,
      @NonNull TextView btnPrivacyPolicy, @NonNull TextView btnTermcondition,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout llMain, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermcondition = btnTermcondition;
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added with addView when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out here and skips the constructor, leaving id set to
    // the missing view's id.
    missingId: {
      id = R.id.btn_language;
      TextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_termcondition;
      TextView btnTermcondition = ViewBindings.findChildViewById(rootView, id);
      if (btnTermcondition == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ActivityMenuBinding((ConstraintLayout) rootView, btnLanguage, btnPrivacyPolicy,
          btnTermcondition, ivBack, llMain, view, view2);
    }
    // For example, a layout without view2 yields a message naming the resource for R.id.view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
