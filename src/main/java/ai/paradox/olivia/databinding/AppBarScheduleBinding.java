/*
 * Holds the three required child views of the app_bar_schedule layout beneath a LinearLayout root:
 * a CircleImageView, a close ImageView and a custom text view for the title. Both inflate
 * overloads route into bind. bind returns a binding only when all three IDs resolve and otherwise
 * throws, naming the first that does not.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the project's CircleImageView type, so the layout must place that class under
   * this ID for bind to assign it.
   */
  @NonNull
  public final CircleImageView imgBarScheduleAI;

  @NonNull
  public final ImageView imgBarScheduleClose;

  @NonNull
  public final TextViewCustomView tvBarScheduleTitle;

  private AppBarScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgBarScheduleAI, @NonNull ImageView imgBarScheduleClose,
      @NonNull TextViewCustomView tvBarScheduleTitle) {
    this.rootView = rootView;
    this.imgBarScheduleAI = imgBarScheduleAI;
    this.imgBarScheduleClose = imgBarScheduleClose;
    this.tvBarScheduleTitle = tvBarScheduleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that root is the LinearLayout itself. Attaching happens
    // next only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.app_bar_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarScheduleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imgBarScheduleAI;
      CircleImageView imgBarScheduleAI = rootView.findViewById(id);
      if (imgBarScheduleAI == null) {
        break missingId;
      }

      id = R.id.imgBarScheduleClose;
      ImageView imgBarScheduleClose = rootView.findViewById(id);
      if (imgBarScheduleClose == null) {
        break missingId;
      }

      id = R.id.tvBarScheduleTitle;
      TextViewCustomView tvBarScheduleTitle = rootView.findViewById(id);
      if (tvBarScheduleTitle == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the cast requires the bound root to be a
      // LinearLayout.
      return new AppBarScheduleBinding((LinearLayout) rootView, imgBarScheduleAI,
          imgBarScheduleClose, tvBarScheduleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
