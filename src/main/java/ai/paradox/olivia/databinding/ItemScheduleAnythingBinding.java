/*
 * Inflates or wraps the item_schedule_anything layout and exposes its LinearLayout root and four
 * descendant views as final fields. Each inflate overload ends in bind, which looks the views up
 * by ID in order and either builds the holder through the private constructor or throws a
 * NullPointerException naming the first ID that could not be found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemScheduleAnythingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemScheduleAnythingImage;

  @NonNull
  public final LinearLayout llItemScheduleAnythingAvatar;

  @NonNull
  public final TextViewCustomView tvItemScheduleAnything;

  @NonNull
  public final TextViewCustomView tvItemScheduleAnythingImage;

  private ItemScheduleAnythingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemScheduleAnythingImage,
      @NonNull LinearLayout llItemScheduleAnythingAvatar,
      @NonNull TextViewCustomView tvItemScheduleAnything,
      @NonNull TextViewCustomView tvItemScheduleAnythingImage) {
    this.rootView = rootView;
    this.imgItemScheduleAnythingImage = imgItemScheduleAnythingImage;
    this.llItemScheduleAnythingAvatar = llItemScheduleAnythingAvatar;
    this.tvItemScheduleAnything = tvItemScheduleAnything;
    this.tvItemScheduleAnythingImage = tvItemScheduleAnythingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleAnythingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is left to place the
    // returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleAnythingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the returned binding
    // always wraps the inflated root, not parent.
    View root = inflater.inflate(R.layout.item_schedule_anything, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleAnythingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // With four checks the break can leave from any of them. If llItemScheduleAnythingAvatar is
    // missing, id holds R.id.llItemScheduleAnythingAvatar and the two text views are never
    // searched for.
    missingId: {
      id = R.id.imgItemScheduleAnythingImage;
      CircleImageView imgItemScheduleAnythingImage = rootView.findViewById(id);
      if (imgItemScheduleAnythingImage == null) {
        break missingId;
      }

      id = R.id.llItemScheduleAnythingAvatar;
      LinearLayout llItemScheduleAnythingAvatar = rootView.findViewById(id);
      if (llItemScheduleAnythingAvatar == null) {
        break missingId;
      }

      id = R.id.tvItemScheduleAnything;
      TextViewCustomView tvItemScheduleAnything = rootView.findViewById(id);
      if (tvItemScheduleAnything == null) {
        break missingId;
      }

      id = R.id.tvItemScheduleAnythingImage;
      TextViewCustomView tvItemScheduleAnythingImage = rootView.findViewById(id);
      if (tvItemScheduleAnythingImage == null) {
        break missingId;
      }

      // Each field keeps the exact view found, so later changes made through a field show on
      // screen without rebinding.
      return new ItemScheduleAnythingBinding((LinearLayout) rootView, imgItemScheduleAnythingImage,
          llItemScheduleAnythingAvatar, tvItemScheduleAnything, tvItemScheduleAnythingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
