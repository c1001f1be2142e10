/*
 * Binds layout_interview_header, an icon and a title under a LinearLayout root, to typed fields.
 * inflate creates the tree from the resource and passes its root to bind. bind finds both children
 * and builds the binding, or throws with the resource name when either is absent.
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

public final class LayoutInterviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInterviewHeaderIcon;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewHeaderTitle;

  private LayoutInterviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInterviewHeaderIcon,
      @NonNull TextViewSemiBoldCustomView tvInterviewHeaderTitle) {
    this.rootView = rootView;
    this.imgInterviewHeaderIcon = imgInterviewHeaderIcon;
    this.tvInterviewHeaderTitle = tvInterviewHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only then optionally added, so bind always receives the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.layout_interview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterviewHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can name
    // the missing view.
    int id;
    missingId: {
      id = R.id.imgInterviewHeaderIcon;
      ImageView imgInterviewHeaderIcon = rootView.findViewById(id);
      if (imgInterviewHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tvInterviewHeaderTitle;
      TextViewSemiBoldCustomView tvInterviewHeaderTitle = rootView.findViewById(id);
      if (tvInterviewHeaderTitle == null) {
        break missingId;
      }

      return new LayoutInterviewHeaderBinding((LinearLayout) rootView, imgInterviewHeaderIcon,
          tvInterviewHeaderTitle);
    }
    // The failure surfaces as a NullPointerException carrying the id's resource name, for example
    // the tvInterviewHeaderTitle entry when only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
