/*
 * Binds a group-interview row made of two ImageViews, a name text view and a plain View named
 * viewLine, under a LinearLayout root. inflate creates the row layout, and bind then finds each
 * child by ID. bind fails with the resource name of the first missing ID rather than return a
 * binding with gaps.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemGroupInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGroupDelete;

  @NonNull
  public final ImageView imgGroupIcon;

  @NonNull
  public final TextViewCustomView tvGroupName;

  /**
   * This field is typed only as View, so any view class placed under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemGroupInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGroupDelete, @NonNull ImageView imgGroupIcon,
      @NonNull TextViewCustomView tvGroupName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgGroupDelete = imgGroupDelete;
    this.imgGroupIcon = imgGroupIcon;
    this.tvGroupName = tvGroupName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent-specific layout parameters from
    // the row layout apply.
    View root = inflater.inflate(R.layout.item_group_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInterviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgGroupDelete;
      ImageView imgGroupDelete = rootView.findViewById(id);
      if (imgGroupDelete == null) {
        break missingId;
      }

      id = R.id.imgGroupIcon;
      ImageView imgGroupIcon = rootView.findViewById(id);
      if (imgGroupIcon == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextViewCustomView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // This is the last of four checks. Reaching the return below means all four lookups returned
      // non-null.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemGroupInterviewBinding((LinearLayout) rootView, imgGroupDelete, imgGroupIcon,
          tvGroupName, viewLine);
    }
    // This point is only reached by a break, so id here is the one whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
