/*
 * Wraps the item_chip_view_campaign layout in a holder of typed view references. inflate builds
 * the tree and hands it to bind. bind checks seven descendants by ID in field order and returns
 * the binding only if all of them exist; otherwise it throws with the resource name of the first
 * one absent. The root must be a LinearLayout. llChipViewCampaign is the root itself, while
 * linearLayout is a separate descendant found by ID.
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
 * A view binding class for the item_chip_view_campaign.xml layout file. Holds references to all views with IDs in the layout file.
 */
public final class ItemChipViewCampaignBinding implements ViewBinding {
  /**
   * Private backing for getRoot; it shares its object with llChipViewCampaign.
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
   * Only bind calls this, so each argument has already passed its null check.
   */
  private ItemChipViewCampaignBinding(@NonNull LinearLayout rootView,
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
  public static ItemChipViewCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemChipViewCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is a separate step
    // below, so the value passed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_chip_view_campaign, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views to a specific view root.
   */
  @NonNull
  public static ItemChipViewCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the error path; the block can only end normally
    // through that return.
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

      // Found by the ID linearLayout, so this is a child view, not the root.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Not a lookup: a root of another type fails here with ClassCastException, and id keeps
      // R.id.linearLayout.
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

      return new ItemChipViewCampaignBinding((LinearLayout) rootView, imgChipCampaignName,
          imgSearchChipDelete, linearLayout, llChipViewCampaign, llSearchChipDelete, rlChipView,
          tvChipCampaignName, tvSearchChipName);
    }
    // Example: with only tvSearchChipName missing, six lookups succeed, id ends as
    // R.id.tvSearchChipName, and the exception message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
