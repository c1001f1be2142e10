/*
 * Gives typed access to the item_campaign_detail layout: a checkbox, an action image, first, last
 * and status texts, a name view and the RelativeLayout root, which also serves as
 * rlItemCampaignDetail. One LinearLayout, llCampaignContent, is optional: bind fills it when found
 * and leaves it null otherwise. Every other child is required, and its absence throws.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbCampaignDetailSelect;

  @NonNull
  public final ImageView imgCampaignDetailAction;

  /**
   * The only nullable field here. Callers must check it before use, because bind stores null when
   * the layout lacks this view.
   */
  @Nullable
  public final LinearLayout llCampaignContent;

  @NonNull
  public final RelativeLayout rlItemCampaignDetail;

  @NonNull
  public final TextViewCustomView tvCampaignDetailFisrt;

  @NonNull
  public final TextViewCustomView tvCampaignDetailLast;

  /**
   * Typed as a plain View despite its prefix, so any widget with this id satisfies bind and no
   * cast can fail.
   */
  @NonNull
  public final View tvCampaignDetailName;

  @NonNull
  public final TextViewCustomView tvCampaignDetailStatus;

  /**
   * llCampaignContent is the one parameter allowed to be null. Three parameters share
   * TextViewCustomView, so the argument order in bind must match this list, since a swapped pair
   * would still compile.
   */
  private ItemCampaignDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxCustomView cbCampaignDetailSelect,
      @NonNull ImageView imgCampaignDetailAction, @Nullable LinearLayout llCampaignContent,
      @NonNull RelativeLayout rlItemCampaignDetail,
      @NonNull TextViewCustomView tvCampaignDetailFisrt,
      @NonNull TextViewCustomView tvCampaignDetailLast, @NonNull View tvCampaignDetailName,
      @NonNull TextViewCustomView tvCampaignDetailStatus) {
    this.rootView = rootView;
    this.cbCampaignDetailSelect = cbCampaignDetailSelect;
    this.imgCampaignDetailAction = imgCampaignDetailAction;
    this.llCampaignContent = llCampaignContent;
    this.rlItemCampaignDetail = rlItemCampaignDetail;
    this.tvCampaignDetailFisrt = tvCampaignDetailFisrt;
    this.tvCampaignDetailLast = tvCampaignDetailLast;
    this.tvCampaignDetailName = tvCampaignDetailName;
    this.tvCampaignDetailStatus = tvCampaignDetailStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root for bind; the parent still shapes the root's
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_campaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cbCampaignDetailSelect;
      CheckBoxCustomView cbCampaignDetailSelect = rootView.findViewById(id);
      if (cbCampaignDetailSelect == null) {
        break missingId;
      }

      id = R.id.imgCampaignDetailAction;
      ImageView imgCampaignDetailAction = rootView.findViewById(id);
      if (imgCampaignDetailAction == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      LinearLayout llCampaignContent = rootView.findViewById(R.id.llCampaignContent);

      // The optional lookup above neither sets id nor breaks, so a missing llCampaignContent never
      // throws or changes the name reported later. rlItemCampaignDetail is the root itself, cast
      // without a lookup.
      RelativeLayout rlItemCampaignDetail = (RelativeLayout) rootView;

      id = R.id.tvCampaignDetailFisrt;
      TextViewCustomView tvCampaignDetailFisrt = rootView.findViewById(id);
      if (tvCampaignDetailFisrt == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailLast;
      TextViewCustomView tvCampaignDetailLast = rootView.findViewById(id);
      if (tvCampaignDetailLast == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailName;
      View tvCampaignDetailName = rootView.findViewById(id);
      if (tvCampaignDetailName == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailStatus;
      TextViewCustomView tvCampaignDetailStatus = rootView.findViewById(id);
      if (tvCampaignDetailStatus == null) {
        break missingId;
      }

      return new ItemCampaignDetailBinding((RelativeLayout) rootView, cbCampaignDetailSelect,
          imgCampaignDetailAction, llCampaignContent, rlItemCampaignDetail, tvCampaignDetailFisrt,
          tvCampaignDetailLast, tvCampaignDetailName, tvCampaignDetailStatus);
    }
    // For example, a layout with every view except tvCampaignDetailLast arrives here with id equal
    // to R.id.tvCampaignDetailLast. A missing llCampaignContent alone never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
