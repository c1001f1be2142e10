/*
 * Wraps the item_chip_view layout in a holder with one typed field per view. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up seven children by ID in a
 * fixed order, then either returns a binding or throws an exception naming the first ID it did not
 * find. The root must be a LinearLayout, and llChipView is that same root object. The fields are
 * final and set once, so a binding never changes after bind returns.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the item_chip_view.xml layout file. Holds references to all views with IDs in the layout file.
 */
public final class ItemChipViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llChipView.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgSearchChipDelete;

  @NonNull public final ImageView imgSearchChipIcon;

  @NonNull public final LinearLayout llChipView;

  @NonNull public final LinearLayout llSearchChipDelete;

  @NonNull public final RelativeLayout rlChAvatar;

  @NonNull public final RelativeLayout rlChipView;

  @NonNull public final AppCompatSpinner spinnerCondition;

  @NonNull public final TextViewCustomView tvSearchChipName;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemChipViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSearchChipDelete, @NonNull ImageView imgSearchChipIcon,
      @NonNull LinearLayout llChipView, @NonNull LinearLayout llSearchChipDelete,
      @NonNull RelativeLayout rlChAvatar, @NonNull RelativeLayout rlChipView,
      @NonNull AppCompatSpinner spinnerCondition, @NonNull TextViewCustomView tvSearchChipName) {
    this.rootView = rootView;
    this.imgSearchChipDelete = imgSearchChipDelete;
    this.imgSearchChipIcon = imgSearchChipIcon;
    this.llChipView = llChipView;
    this.llSearchChipDelete = llSearchChipDelete;
    this.rlChAvatar = rlChAvatar;
    this.rlChipView = rlChipView;
    this.spinnerCondition = spinnerCondition;
    this.tvSearchChipName = tvSearchChipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root; attaching happens below, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.item_chip_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views to a specific view root.
   */
  @NonNull
  public static ItemChipViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.imgSearchChipDelete;
      ImageView imgSearchChipDelete = rootView.findViewById(id);
      if (imgSearchChipDelete == null) {
        break missingId;
      }

      id = R.id.imgSearchChipIcon;
      ImageView imgSearchChipIcon = rootView.findViewById(id);
      if (imgSearchChipIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id is not updated here, and a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout llChipView = (LinearLayout) rootView;

      id = R.id.llSearchChipDelete;
      LinearLayout llSearchChipDelete = rootView.findViewById(id);
      if (llSearchChipDelete == null) {
        break missingId;
      }

      // The resource ID here is rl_ch_avatar, so an error for this view shows that name rather
      // than the field name.
      id = R.id.rl_ch_avatar;
      RelativeLayout rlChAvatar = rootView.findViewById(id);
      if (rlChAvatar == null) {
        break missingId;
      }

      id = R.id.rlChipView;
      RelativeLayout rlChipView = rootView.findViewById(id);
      if (rlChipView == null) {
        break missingId;
      }

      id = R.id.spinnerCondition;
      AppCompatSpinner spinnerCondition = rootView.findViewById(id);
      if (spinnerCondition == null) {
        break missingId;
      }

      id = R.id.tvSearchChipName;
      TextViewCustomView tvSearchChipName = rootView.findViewById(id);
      if (tvSearchChipName == null) {
        break missingId;
      }

      return new ItemChipViewBinding((LinearLayout) rootView, imgSearchChipDelete, imgSearchChipIcon,
          llChipView, llSearchChipDelete, rlChAvatar, rlChipView, spinnerCondition, tvSearchChipName);
    }
    // Example: if imgSearchChipIcon is missing, id still holds R.id.imgSearchChipIcon, and the
    // message ends with its full name in package:id/imgSearchChipIcon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
