/*
 * Wraps the tree inflated from item_campaigns, whose root is a RelativeLayout, and exposes ten
 * child views. Eight are required and two, llCampaignHeader and tvItemCampaignLastUpdate, are
 * optional. inflate hands the root to bind, which checks the required IDs in order and throws at
 * the first one that is absent. It looks up the optional ones without any check and stores
 * whatever it finds, including null. Callers can rely on every @NonNull field of a returned
 * binding but must test the two nullable ones first.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCampaignsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemCampaign;

  /**
   * Null when the bound tree has no llCampaignHeader; bind accepts that case rather than failing.
   */
  @Nullable
  public final LinearLayout llCampaignHeader;

  @NonNull
  public final LinearLayout llCampaignsDetail;

  @NonNull
  public final LinearLayout llItemCampaignProgress;

  @NonNull
  public final ProgressBar pBItemCampaign;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignsName;

  @NonNull
  public final TextViewCustomView tvCampaignsScheduled;

  @NonNull
  public final TextViewCustomView tvCampaignsSentBy;

  /**
   * Null when the bound tree has no tvItemCampaignLastUpdate; like llCampaignHeader, bind does not
   * require it.
   */
  @Nullable
  public final TextViewCustomView tvItemCampaignLastUpdate;

  @NonNull
  public final TextViewCustomView tvItemCampaignPercent;

  private ItemCampaignsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemCampaign, @Nullable LinearLayout llCampaignHeader,
      @NonNull LinearLayout llCampaignsDetail, @NonNull LinearLayout llItemCampaignProgress,
      @NonNull ProgressBar pBItemCampaign, @NonNull TextViewSemiBoldCustomView tvCampaignsName,
      @NonNull TextViewCustomView tvCampaignsScheduled, @NonNull TextViewCustomView tvCampaignsSentBy,
      @Nullable TextViewCustomView tvItemCampaignLastUpdate,
      @NonNull TextViewCustomView tvItemCampaignPercent) {
    this.rootView = rootView;
    this.imgItemCampaign = imgItemCampaign;
    this.llCampaignHeader = llCampaignHeader;
    this.llCampaignsDetail = llCampaignsDetail;
    this.llItemCampaignProgress = llItemCampaignProgress;
    this.pBItemCampaign = pBItemCampaign;
    this.tvCampaignsName = tvCampaignsName;
    this.tvCampaignsScheduled = tvCampaignsScheduled;
    this.tvCampaignsSentBy = tvCampaignsSentBy;
    this.tvItemCampaignLastUpdate = tvItemCampaignLastUpdate;
    this.tvItemCampaignPercent = tvItemCampaignPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself; with true the inflater would return
    // parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.item_campaigns, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignsBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing; optional views may be null.
    int id;
    // Each required lookup first sets id, so a break leaves id naming the view that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.imgItemCampaign;
      ImageView imgItemCampaign = rootView.findViewById(id);
      if (imgItemCampaign == null) {
        break missingId;
      }

      // This optional lookup neither sets id nor tests for null, so its absence never stops the
      // binding; id keeps R.id.imgItemCampaign, which nothing reads unless a later required check
      // breaks and overwrites it first.
      LinearLayout llCampaignHeader = rootView.findViewById(R.id.llCampaignHeader);

      id = R.id.llCampaignsDetail;
      LinearLayout llCampaignsDetail = rootView.findViewById(id);
      if (llCampaignsDetail == null) {
        break missingId;
      }

      id = R.id.llItemCampaignProgress;
      LinearLayout llItemCampaignProgress = rootView.findViewById(id);
      if (llItemCampaignProgress == null) {
        break missingId;
      }

      id = R.id.pBItemCampaign;
      ProgressBar pBItemCampaign = rootView.findViewById(id);
      if (pBItemCampaign == null) {
        break missingId;
      }

      id = R.id.tvCampaignsName;
      TextViewSemiBoldCustomView tvCampaignsName = rootView.findViewById(id);
      if (tvCampaignsName == null) {
        break missingId;
      }

      id = R.id.tvCampaignsScheduled;
      TextViewCustomView tvCampaignsScheduled = rootView.findViewById(id);
      if (tvCampaignsScheduled == null) {
        break missingId;
      }

      id = R.id.tvCampaignsSentBy;
      TextViewCustomView tvCampaignsSentBy = rootView.findViewById(id);
      if (tvCampaignsSentBy == null) {
        break missingId;
      }

      // Optional like llCampaignHeader: no id assignment and no null check, so a missing view
      // simply becomes a null field.
      TextViewCustomView tvItemCampaignLastUpdate = rootView.findViewById(R.id.tvItemCampaignLastUpdate);

      id = R.id.tvItemCampaignPercent;
      TextViewCustomView tvItemCampaignPercent = rootView.findViewById(id);
      if (tvItemCampaignPercent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCampaignsBinding((RelativeLayout) rootView, imgItemCampaign, llCampaignHeader,
          llCampaignsDetail, llItemCampaignProgress, pBItemCampaign, tvCampaignsName,
          tvCampaignsScheduled, tvCampaignsSentBy, tvItemCampaignLastUpdate,
          tvItemCampaignPercent);
    }
    // Runs only after a break; getResourceName turns the numeric id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
