/*
 * Wraps the app_bar_mc_job layout: a LinearLayout root holding two required image views and a
 * required line view. inflate builds the view tree and delegates to bind. bind resolves
 * imgActionBarMcClose, imgActionBarMcLogo and viewLineAppBar in that order, so a layout missing
 * several of them reports only the first.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarMcJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarMcClose;

  @NonNull
  public final ImageView imgActionBarMcLogo;

  /**
   * Declared as View, so the lookup accepts any view type for this ID.
   */
  @NonNull
  public final View viewLineAppBar;

  private AppBarMcJobBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarMcClose, @NonNull ImageView imgActionBarMcLogo,
      @NonNull View viewLineAppBar) {
    this.rootView = rootView;
    this.imgActionBarMcClose = imgActionBarMcClose;
    this.imgActionBarMcLogo = imgActionBarMcLogo;
    this.viewLineAppBar = viewLineAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMcJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMcJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps root as the layout's
    // LinearLayout, which bind casts to that type.
    View root = inflater.inflate(R.layout.app_bar_mc_job, parent, false);
    // A true flag with a null parent fails here on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMcJobBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block is exited on the first null lookup, so id is left at that view's ID for
    // the exception below.
    missingId: {
      id = R.id.imgActionBarMcClose;
      ImageView imgActionBarMcClose = rootView.findViewById(id);
      if (imgActionBarMcClose == null) {
        break missingId;
      }

      id = R.id.imgActionBarMcLogo;
      ImageView imgActionBarMcLogo = rootView.findViewById(id);
      if (imgActionBarMcLogo == null) {
        break missingId;
      }

      id = R.id.viewLineAppBar;
      View viewLineAppBar = rootView.findViewById(id);
      if (viewLineAppBar == null) {
        break missingId;
      }

      return new AppBarMcJobBinding((LinearLayout) rootView, imgActionBarMcClose,
          imgActionBarMcLogo, viewLineAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
