/*
 * Binds a group row made of three ImageViews, an inner LinearLayout llGroup and three text views
 * (one of them bold) inside a LinearLayout root. inflate produces the tree from the row layout and
 * delegates to bind. bind resolves seven children in field order and builds the object only when
 * all of them exist. Because every field is final and checked for null up front, code using the
 * binding can read any view without its own null checks.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemGroupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGroupIcon;

  @NonNull
  public final ImageView imgGroupPhoto;

  @NonNull
  public final ImageView imgGroupSelected;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextViewCustomView tvGroupDes;

  @NonNull
  public final TextViewCustomView tvGroupName;

  @NonNull
  public final TextViewBoldCustomView tvGroupShortName;

  private ItemGroupEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGroupIcon,
      @NonNull ImageView imgGroupPhoto, @NonNull ImageView imgGroupSelected,
      @NonNull LinearLayout llGroup, @NonNull TextViewCustomView tvGroupDes,
      @NonNull TextViewCustomView tvGroupName, @NonNull TextViewBoldCustomView tvGroupShortName) {
    this.rootView = rootView;
    this.imgGroupIcon = imgGroupIcon;
    this.imgGroupPhoto = imgGroupPhoto;
    this.imgGroupSelected = imgGroupSelected;
    this.llGroup = llGroup;
    this.tvGroupDes = tvGroupDes;
    this.tvGroupName = tvGroupName;
    this.tvGroupShortName = tvGroupShortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the row stays detached and the caller adds it later. With true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, when the first four views exist but
    // tvGroupDes does not, the block exits with id equal to R.id.tvGroupDes, and the later views
    // are never searched.
    missingId: {
      id = R.id.imgGroupIcon;
      ImageView imgGroupIcon = rootView.findViewById(id);
      if (imgGroupIcon == null) {
        break missingId;
      }

      id = R.id.imgGroupPhoto;
      ImageView imgGroupPhoto = rootView.findViewById(id);
      if (imgGroupPhoto == null) {
        break missingId;
      }

      id = R.id.imgGroupSelected;
      ImageView imgGroupSelected = rootView.findViewById(id);
      if (imgGroupSelected == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupDes;
      TextViewCustomView tvGroupDes = rootView.findViewById(id);
      if (tvGroupDes == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextViewCustomView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupShortName;
      TextViewBoldCustomView tvGroupShortName = rootView.findViewById(id);
      if (tvGroupShortName == null) {
        break missingId;
      }

      // Three ImageView arguments sit side by side, so their order here must match the
      // constructor's parameter order. Swapping two of them would still compile.
      return new ItemGroupEditBinding((LinearLayout) rootView, imgGroupIcon, imgGroupPhoto,
          imgGroupSelected, llGroup, tvGroupDes, tvGroupName, tvGroupShortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
