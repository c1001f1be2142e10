/*
 * Binds layout_loading_location, an icon and a loading indicator under a RelativeLayout root, to
 * typed fields. bind finds the icon, takes the root as llLocLoadingView, then finds the indicator.
 * It throws with the id's name when either lookup fails.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AVLoadingIndicatorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocIcon;

  /**
   * Holds the root RelativeLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout llLocLoadingView;

  /**
   * Found under R.id.locloadingView and typed as AVLoadingIndicatorView.
   */
  @NonNull
  public final AVLoadingIndicatorView locloadingView;

  private LayoutLoadingLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocIcon, @NonNull RelativeLayout llLocLoadingView,
      @NonNull AVLoadingIndicatorView locloadingView) {
    this.rootView = rootView;
    this.imgLocIcon = imgLocIcon;
    this.llLocLoadingView = llLocLoadingView;
    this.locloadingView = locloadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgLocIcon;
      ImageView imgLocIcon = rootView.findViewById(id);
      if (imgLocIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a wrong root type throws ClassCastException only
      // after imgLocIcon is found and before the indicator is searched for.
      RelativeLayout llLocLoadingView = (RelativeLayout) rootView;

      id = R.id.locloadingView;
      AVLoadingIndicatorView locloadingView = rootView.findViewById(id);
      if (locloadingView == null) {
        break missingId;
      }

      return new LayoutLoadingLocationBinding((RelativeLayout) rootView, imgLocIcon,
          llLocLoadingView, locloadingView);
    }
    // If the icon is present but the indicator is missing, id was last set to R.id.locloadingView,
    // so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
