/*
 * Does the same job as the campaign chip binding, for the item_chip_view_campaign_large layout. It
 * has the same field types and the same seven required IDs in the same order, and its root again
 * serves as llChipViewCampaign. inflate always reaches bind with the freshly inflated root. bind
 * either fills every field or throws naming the first absent ID. Because the IDs match, code
 * written against one of these bindings can use the same field names on the other, though the two
 * classes share no common type beyond ViewBinding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the item_chip_view_campaign_large.xml layout file. Holds references to all views with IDs in the layout file.
 */
public final class ItemChipViewCampaignLargeBinding implements ViewBinding {
  /**
   * The value getRoot returns; it is the same object as llChipViewCampaign.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgChipCampaignName;

  @NonNull public final ImageView imgSearchChipDelete;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final LinearLayout llChipViewCampaign;

  @NonNull public final LinearLayout llSearchChipDelete;

  @NonNull public final RelativeLayout rlChipView;

  @NonNull public final TextView tvChipCampaignName;

  @NonNull public final TextViewCustomView tvSearchChipName;

  /**
   * Stores the nine references as given; the checks happen in bind before this is called.
   */
  private ItemChipViewCampaignLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChipCampaignName, @NonNull ImageView imgSearchChipDelete,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llChipViewCampaign,
      @NonNull LinearLayout llSearchChipDelete, @NonNull RelativeLayout rlChipView,
      @NonNull TextView tvChipCampaignName, @NonNull TextViewCustomView tvSearchChipName) {
    this.rootView = rootView;
    this.imgChipCampaignName = imgChipCampaignName;
    this.imgSearchChipDelete = imgSearchChipDelete;
    this.linearLayout = linearLayout;
    this.llChipViewCampaign = llChipViewCampaign;
    this.llSearchChipDelete = llSearchChipDelete;
    this.rlChipView = rlChipView;
    this.tvChipCampaignName = tvChipCampaignName;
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
  public static ItemChipViewCampaignLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemChipViewCampaignLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on parent, yet
    // it stays detached unless the branch below adds it.
    View root = inflater.inflate(R.layout.item_chip_view_campaign_large, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views to a specific view root.
   */
  @NonNull
  public static ItemChipViewCampaignLargeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path below knows which ID failed.
    int id;
    missingId: {
      id = R.id.imgChipCampaignName;
      ImageView imgChipCampaignName = rootView.findViewById(id);
      if (imgChipCampaignName == null) {
        break missingId;
      }

      id = R.id.imgSearchChipDelete;
      ImageView imgSearchChipDelete = rootView.findViewById(id);
      if (imgSearchChipDelete == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is reused directly and id is not changed, so this line cannot trigger the
      // missing-ID error, only a ClassCastException for a root that is not a LinearLayout.
      LinearLayout llChipViewCampaign = (LinearLayout) rootView;

      id = R.id.llSearchChipDelete;
      LinearLayout llSearchChipDelete = rootView.findViewById(id);
      if (llSearchChipDelete == null) {
        break missingId;
      }

      id = R.id.rlChipView;
      RelativeLayout rlChipView = rootView.findViewById(id);
      if (rlChipView == null) {
        break missingId;
      }

      id = R.id.tvChipCampaignName;
      TextView tvChipCampaignName = rootView.findViewById(id);
      if (tvChipCampaignName == null) {
        break missingId;
      }

      id = R.id.tvSearchChipName;
      TextViewCustomView tvSearchChipName = rootView.findViewById(id);
      if (tvSearchChipName == null) {
        break missingId;
      }

      return new ItemChipViewCampaignLargeBinding((LinearLayout) rootView, imgChipCampaignName,
          imgSearchChipDelete, linearLayout, llChipViewCampaign, llSearchChipDelete, rlChipView,
          tvChipCampaignName, tvSearchChipName);
    }
    // getResourceName turns the int ID into a readable package:type/name string; for example, a
    // missing rlChipView yields a message ending in id/rlChipView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
