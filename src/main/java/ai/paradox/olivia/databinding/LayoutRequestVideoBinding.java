/*
 * Binds the request video layout: two images, one of them a cancel control by name, and two
 * semibold text views under a RelativeLayout root. The inflate overloads create the tree and hand
 * it to bind, which checks all four children in declaration order before constructing the binding.
 * A missing child produces a NullPointerException naming its resource, so a returned binding
 * always has every field set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutRequestVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRequestVideo;

  @NonNull
  public final ImageView imgRequestVideoCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvRequestVideo;

  @NonNull
  public final TextViewSemiBoldCustomView tvRequestVideoDes;

  private LayoutRequestVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRequestVideo, @NonNull ImageView imgRequestVideoCancel,
      @NonNull TextViewSemiBoldCustomView tvRequestVideo,
      @NonNull TextViewSemiBoldCustomView tvRequestVideoDes) {
    this.rootView = rootView;
    this.imgRequestVideo = imgRequestVideo;
    this.imgRequestVideoCancel = imgRequestVideoCancel;
    this.tvRequestVideo = tvRequestVideo;
    this.tvRequestVideoDes = tvRequestVideoDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the attach below happens only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_request_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      // Images are checked before text views, so when an image and a text view are both missing
      // the image's ID is the one reported.
      id = R.id.imgRequestVideo;
      ImageView imgRequestVideo = rootView.findViewById(id);
      if (imgRequestVideo == null) {
        break missingId;
      }

      id = R.id.imgRequestVideoCancel;
      ImageView imgRequestVideoCancel = rootView.findViewById(id);
      if (imgRequestVideoCancel == null) {
        break missingId;
      }

      id = R.id.tvRequestVideo;
      TextViewSemiBoldCustomView tvRequestVideo = rootView.findViewById(id);
      if (tvRequestVideo == null) {
        break missingId;
      }

      id = R.id.tvRequestVideoDes;
      TextViewSemiBoldCustomView tvRequestVideoDes = rootView.findViewById(id);
      if (tvRequestVideoDes == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast still requires the layout root to
      // be a RelativeLayout.
      return new LayoutRequestVideoBinding((RelativeLayout) rootView, imgRequestVideo,
          imgRequestVideoCancel, tvRequestVideo, tvRequestVideoDes);
    }
    // For example, if just tvRequestVideoDes is absent, the first three checks pass, id is set to
    // its ID, and the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
