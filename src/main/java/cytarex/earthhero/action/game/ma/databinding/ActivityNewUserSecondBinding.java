/*
 * Gives typed access to the views of the activity_new_user_second layout, so screen code reads
 * fields instead of searching the view tree each time. Both inflate overloads build the tree and
 * pass its root to bind. Bind finds nine required children beneath that root and hands them, with
 * the root, to the private constructor. Bind is the only place an instance is made, so a binding
 * either holds every view or is never created, and a missing view ends in an exception.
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

public final class ActivityNewUserSecondBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; each public field below refers to a view found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView feecher;

  @NonNull
  public final ImageView immm;

  @NonNull
  public final LinearLayout llFeacher;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tttttttt;

  private ActivityNewUserSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnNext, @NonNull TextView desc, @NonNull TextView feecher,
      @NonNull ImageView immm, @NonNull LinearLayout llFeacher, @NonNull ConstraintLayout llMain,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView title, @NonNull TextView tttttttt) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.desc = desc;
    this.feecher = feecher;
    this.immm = immm;
    this.llFeacher = llFeacher;
    this.llMain = llMain;
    this.shimmer = shimmer;
    this.title = title;
    this.tttttttt = tttttttt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because attachToRoot true would make inflate
    // return the parent instead of the layout root that bind needs. Passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_new_user_second, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserSecondBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    // A break leaves id holding the view that failed. For example, if btn_next and desc are found
    // but feecher is not, id is the feecher id, the six later lookups are skipped, and the message
    // names feecher.
    missingId: {
      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.feecher;
      TextView feecher = ViewBindings.findChildViewById(rootView, id);
      if (feecher == null) {
        break missingId;
      }

      id = R.id.immm;
      ImageView immm = ViewBindings.findChildViewById(rootView, id);
      if (immm == null) {
        break missingId;
      }

      id = R.id.ll_feacher;
      LinearLayout llFeacher = ViewBindings.findChildViewById(rootView, id);
      if (llFeacher == null) {
        break missingId;
      }

      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tttttttt;
      TextView tttttttt = ViewBindings.findChildViewById(rootView, id);
      if (tttttttt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewUserSecondBinding((ConstraintLayout) rootView, btnNext, desc, feecher,
          immm, llFeacher, llMain, shimmer, title, tttttttt);
    }
    // Converts the numeric id to its package:type/name form, so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
