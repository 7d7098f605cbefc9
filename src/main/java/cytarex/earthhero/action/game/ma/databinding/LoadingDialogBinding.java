/*
 * Binds the loading_dialog layout and exposes its LinearLayout root, the ivLoader image and the
 * tvCounter text as fields. Inflation passes the root to bind, which finds iv_loader and then
 * tv_counter beneath it. It then builds the binding, or throws naming the first of the two that is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cytarex.earthhero.action.game.ma.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoader;

  @NonNull
  public final TextView tvCounter;

  private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoader,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.ivLoader = ivLoader;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout root for bind, while parent, when given,
    // supplies layout params. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    // If iv_loader is missing, id stays the iv_loader id and tv_counter is never searched, so the
    // error names iv_loader even when both are absent.
    missingId: {
      id = R.id.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new LoadingDialogBinding((LinearLayout) rootView, ivLoader, tvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
