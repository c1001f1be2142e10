/*
 * Wraps the tree inflated from item_campaign_tip and exposes its root plus three required child
 * views. inflate builds the tree and passes it to bind, which checks the three IDs in a fixed
 * order and either builds the binding or throws. As a result, every field of a returned binding is
 * non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCampaignTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView viewItemCampaignDes;

  @NonNull
  public final TextViewSemiBoldCustomView viewItemCampaignStatus;

  @NonNull
  public final View viewItemCampaignTip;

  private ItemCampaignTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView viewItemCampaignDes,
      @NonNull TextViewSemiBoldCustomView viewItemCampaignStatus, @NonNull View viewItemCampaignTip) {
    this.rootView = rootView;
    this.viewItemCampaignDes = viewItemCampaignDes;
    this.viewItemCampaignStatus = viewItemCampaignStatus;
    this.viewItemCampaignTip = viewItemCampaignTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent and still returns
    // the item root, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_campaign_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignTipBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Each check assigns id before its lookup, so a break leaves id naming the view that was not
    // found; for example, if only viewItemCampaignTip is absent, the first two checks pass and id
    // ends as R.id.viewItemCampaignTip.
    missingId: {
      id = R.id.viewItemCampaignDes;
      TextViewCustomView viewItemCampaignDes = rootView.findViewById(id);
      if (viewItemCampaignDes == null) {
        break missingId;
      }

      id = R.id.viewItemCampaignStatus;
      TextViewSemiBoldCustomView viewItemCampaignStatus = rootView.findViewById(id);
      if (viewItemCampaignStatus == null) {
        break missingId;
      }

      id = R.id.viewItemCampaignTip;
      View viewItemCampaignTip = rootView.findViewById(id);
      if (viewItemCampaignTip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemCampaignTipBinding((LinearLayout) rootView, viewItemCampaignDes,
          viewItemCampaignStatus, viewItemCampaignTip);
    }
    // Runs only on the failure path; getResourceName turns the numeric id into a
    // package:type/entry string so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
