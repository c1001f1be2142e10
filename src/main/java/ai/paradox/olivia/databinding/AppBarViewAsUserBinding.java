/*
 * Gives typed access to a small app bar layout with a close image and a title text view. The
 * inflate overloads create the tree and pass it to bind. bind finds both children by id in order,
 * throws naming the first one that is absent, and otherwise stores them with the LinearLayout root
 * in an immutable holder.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarViewAsUserBinding implements ViewBinding {
  /**
   * The layout's root view; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarViewAsClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarViewAsTitle;

  private AppBarViewAsUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarViewAsClose,
      @NonNull TextViewSemiBoldCustomView tvActionBarViewAsTitle) {
    this.rootView = rootView;
    this.imgActionBarViewAsClose = imgActionBarViewAsClose;
    this.tvActionBarViewAsTitle = tvActionBarViewAsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarViewAsUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarViewAsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root, then adds it to the parent
    // only if asked. This path needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_view_as_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarViewAsUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.img_actionBar_viewAs_close;
      ImageView imgActionBarViewAsClose = rootView.findViewById(id);
      if (imgActionBarViewAsClose == null) {
        break missingId;
      }

      id = R.id.tv_actionBar_viewAs_title;
      TextViewSemiBoldCustomView tvActionBarViewAsTitle = rootView.findViewById(id);
      if (tvActionBarViewAsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppBarViewAsUserBinding((LinearLayout) rootView, imgActionBarViewAsClose,
          tvActionBarViewAsTitle);
    }
    // Only a break reaches this point, so id is the failed lookup. If the title is missing, the
    // message names tv_actionBar_viewAs_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
