/*
 * Wraps the tree inflated from item_campaign_type, whose root is a RelativeLayout, and exposes
 * four required child views. Both inflate overloads hand the new root to bind, which looks up the
 * four IDs in declaration order and stops at the first one that is missing. The constructor is
 * private, so a binding exists only after every field has been found non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCampaignTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemCampaign;

  @NonNull
  public final ImageView imgItemCampaignNext;

  @NonNull
  public final TextViewCustomView tvItemCampaignDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemCampaignName;

  private ItemCampaignTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemCampaign, @NonNull ImageView imgItemCampaignNext,
      @NonNull TextViewCustomView tvItemCampaignDes,
      @NonNull TextViewSemiBoldCustomView tvItemCampaignName) {
    this.rootView = rootView;
    this.imgItemCampaign = imgItemCampaign;
    this.imgItemCampaignNext = imgItemCampaignNext;
    this.tvItemCampaignDes = tvItemCampaignDes;
    this.tvItemCampaignName = tvItemCampaignName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the item root even when parent is given; attaching
    // is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_campaign_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignTypeBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Because checks run in order and stop at the first null, only the earliest missing view is
    // reported; if imgItemCampaign is missing, the other three IDs are never looked up.
    missingId: {
      id = R.id.imgItemCampaign;
      ImageView imgItemCampaign = rootView.findViewById(id);
      if (imgItemCampaign == null) {
        break missingId;
      }

      id = R.id.imgItemCampaignNext;
      ImageView imgItemCampaignNext = rootView.findViewById(id);
      if (imgItemCampaignNext == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignDes;
      TextViewCustomView tvItemCampaignDes = rootView.findViewById(id);
      if (tvItemCampaignDes == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignName;
      TextViewSemiBoldCustomView tvItemCampaignName = rootView.findViewById(id);
      if (tvItemCampaignName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCampaignTypeBinding((RelativeLayout) rootView, imgItemCampaign,
          imgItemCampaignNext, tvItemCampaignDes, tvItemCampaignName);
    }
    // id still holds the value from the check that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
