/*
 * Wraps the tree inflated from item_cem_filter, whose root is a RelativeLayout, and exposes eight
 * required fields. Seven come from lookups by ID and one, llItemCemFilter, is the root itself.
 * inflate hands the root to bind, which runs the checks in order and throws naming the first
 * missing ID. Otherwise it passes the root twice to the private constructor, as rootView and as
 * llItemCemFilter. Every field of a returned binding is therefore non-null, and getRoot and
 * llItemCemFilter return the same view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cImgCEMFilterPhoto;

  @NonNull
  public final CheckBoxScaleCustomView cbCEMFilter;

  @NonNull
  public final ImageView imgCEMFilter;

  @NonNull
  public final LinearLayout llCEMFilterAvatar;

  /**
   * Holds the root view itself, not a child, so it is always identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout llItemCemFilter;

  @NonNull
  public final TextViewCustomView tvCEMFilterDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvCEMFilterName;

  @NonNull
  public final TextViewBoldCustomView tvCEMFilterShortName;

  private ItemCemFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cImgCEMFilterPhoto, @NonNull CheckBoxScaleCustomView cbCEMFilter,
      @NonNull ImageView imgCEMFilter, @NonNull LinearLayout llCEMFilterAvatar,
      @NonNull RelativeLayout llItemCemFilter, @NonNull TextViewCustomView tvCEMFilterDes,
      @NonNull TextViewSemiBoldCustomView tvCEMFilterName,
      @NonNull TextViewBoldCustomView tvCEMFilterShortName) {
    this.rootView = rootView;
    this.cImgCEMFilterPhoto = cImgCEMFilterPhoto;
    this.cbCEMFilter = cbCEMFilter;
    this.imgCEMFilter = imgCEMFilter;
    this.llCEMFilterAvatar = llCEMFilterAvatar;
    this.llItemCemFilter = llItemCemFilter;
    this.tvCEMFilterDes = tvCEMFilterDes;
    this.tvCEMFilterName = tvCEMFilterName;
    this.tvCEMFilterShortName = tvCEMFilterShortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the item root, which is what bind expects; parent,
    // if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_cem_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCemFilterBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Each check sets id before its lookup, so a break leaves id naming the missing view; for
    // example, if only tvCEMFilterShortName is absent, the six checks before it pass and id ends
    // as R.id.tvCEMFilterShortName.
    missingId: {
      id = R.id.cImgCEMFilterPhoto;
      CircleImageView cImgCEMFilterPhoto = rootView.findViewById(id);
      if (cImgCEMFilterPhoto == null) {
        break missingId;
      }

      id = R.id.cbCEMFilter;
      CheckBoxScaleCustomView cbCEMFilter = rootView.findViewById(id);
      if (cbCEMFilter == null) {
        break missingId;
      }

      id = R.id.imgCEMFilter;
      ImageView imgCEMFilter = rootView.findViewById(id);
      if (imgCEMFilter == null) {
        break missingId;
      }

      id = R.id.llCEMFilterAvatar;
      LinearLayout llCEMFilterAvatar = rootView.findViewById(id);
      if (llCEMFilterAvatar == null) {
        break missingId;
      }

      // The root layout itself is llItemCemFilter.
      RelativeLayout llItemCemFilter = (RelativeLayout) rootView;

      // The root is cast just above, after the four lookups before it, so a missing earlier view
      // is reported before a root that is not a RelativeLayout can raise ClassCastException.
      id = R.id.tvCEMFilterDes;
      TextViewCustomView tvCEMFilterDes = rootView.findViewById(id);
      if (tvCEMFilterDes == null) {
        break missingId;
      }

      id = R.id.tvCEMFilterName;
      TextViewSemiBoldCustomView tvCEMFilterName = rootView.findViewById(id);
      if (tvCEMFilterName == null) {
        break missingId;
      }

      id = R.id.tvCEMFilterShortName;
      TextViewBoldCustomView tvCEMFilterShortName = rootView.findViewById(id);
      if (tvCEMFilterShortName == null) {
        break missingId;
      }

      // llItemCemFilter is passed twice, as the root and as the named field; it was cast once
      // above, so no second cast is needed here.
      return new ItemCemFilterBinding(llItemCemFilter, cImgCEMFilterPhoto, cbCEMFilter,
          imgCEMFilter, llCEMFilterAvatar, llItemCemFilter, tvCEMFilterDes, tvCEMFilterName,
          tvCEMFilterShortName);
    }
    // Runs only after a break; getResourceName turns the numeric id into a package:type/entry
    // string so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
