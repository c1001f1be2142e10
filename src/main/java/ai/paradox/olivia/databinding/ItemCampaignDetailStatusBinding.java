/*
 * Gives typed access to the item_campaign_detail_status layout: an icon image, a semibold name
 * text, a bold percent text and a plain selection View under a LinearLayout root. bind checks the
 * four children in that order and throws naming the first missing one. Both inflate overloads
 * inflate the layout and pass its root to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCampaignDetailStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCampaignDetailIcon;

  /**
   * Uses the same R.id.tvCampaignDetailName as the plain View in ItemCampaignDetailBinding but is
   * typed as the semibold text here. Each binding casts to its own declared type, so a layout must
   * match the binding it is used with.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignDetailName;

  @NonNull
  public final TextViewBoldCustomView tvCampaignDetailPercent;

  /**
   * A plain View, so any widget carrying this id is accepted without a cast.
   */
  @NonNull
  public final View viewCampaignDetailSelect;

  private ItemCampaignDetailStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCampaignDetailIcon,
      @NonNull TextViewSemiBoldCustomView tvCampaignDetailName,
      @NonNull TextViewBoldCustomView tvCampaignDetailPercent,
      @NonNull View viewCampaignDetailSelect) {
    this.rootView = rootView;
    this.imgCampaignDetailIcon = imgCampaignDetailIcon;
    this.tvCampaignDetailName = tvCampaignDetailName;
    this.tvCampaignDetailPercent = tvCampaignDetailPercent;
    this.viewCampaignDetailSelect = viewCampaignDetailSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. The parent still supplies layout
    // params, and it must not be null when attachToParent is true, because it is then used to add
    // the root.
    View root = inflater.inflate(R.layout.item_campaign_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignDetailStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgCampaignDetailIcon;
      ImageView imgCampaignDetailIcon = rootView.findViewById(id);
      if (imgCampaignDetailIcon == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailName;
      TextViewSemiBoldCustomView tvCampaignDetailName = rootView.findViewById(id);
      if (tvCampaignDetailName == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailPercent;
      TextViewBoldCustomView tvCampaignDetailPercent = rootView.findViewById(id);
      if (tvCampaignDetailPercent == null) {
        break missingId;
      }

      id = R.id.viewCampaignDetailSelect;
      View viewCampaignDetailSelect = rootView.findViewById(id);
      if (viewCampaignDetailSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; any other root type
      // throws a ClassCastException here.
      return new ItemCampaignDetailStatusBinding((LinearLayout) rootView, imgCampaignDetailIcon,
          tvCampaignDetailName, tvCampaignDetailPercent, viewCampaignDetailSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
