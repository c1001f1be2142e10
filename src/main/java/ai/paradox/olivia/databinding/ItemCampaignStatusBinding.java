/*
 * Wraps the view tree inflated from the item_campaign_status layout and exposes its root plus
 * eight child views found by ID. Both inflate overloads end in bind, which looks up each child
 * once and passes the results to the private constructor, so a binding is only built from a tree
 * that is already inflated. Every child field is nullable, and bind never rejects a tree because a
 * child is absent, so callers must null-check each field before touching it.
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

public final class ItemCampaignStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the bound tree has no view with this ID; the same holds for each nullable field
   * below.
   */
  @Nullable
  public final ImageView imgCampaignStatusError;

  @Nullable
  public final ImageView imgCampaignStatusSelect;

  @Nullable
  public final LinearLayout llCampaignStatus;

  @Nullable
  public final TextViewCustomView tvCampaignStatus;

  @Nullable
  public final TextViewBoldCustomView tvCampaignStatusNoSelect;

  @Nullable
  public final View viewCampaignStatus;

  @Nullable
  public final View viewCampaignStatusCircle;

  @Nullable
  public final View viewCampaignStatusLine;

  private ItemCampaignStatusBinding(@NonNull LinearLayout rootView,
      @Nullable ImageView imgCampaignStatusError, @Nullable ImageView imgCampaignStatusSelect,
      @Nullable LinearLayout llCampaignStatus, @Nullable TextViewCustomView tvCampaignStatus,
      @Nullable TextViewBoldCustomView tvCampaignStatusNoSelect, @Nullable View viewCampaignStatus,
      @Nullable View viewCampaignStatusCircle, @Nullable View viewCampaignStatusLine) {
    this.rootView = rootView;
    this.imgCampaignStatusError = imgCampaignStatusError;
    this.imgCampaignStatusSelect = imgCampaignStatusSelect;
    this.llCampaignStatus = llCampaignStatus;
    this.tvCampaignStatus = tvCampaignStatus;
    this.tvCampaignStatusNoSelect = tvCampaignStatusNoSelect;
    this.viewCampaignStatus = viewCampaignStatus;
    this.viewCampaignStatusCircle = viewCampaignStatusCircle;
    this.viewCampaignStatusLine = viewCampaignStatusLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the item's own root; passing true would return parent itself, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_campaign_status, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignStatusBinding bind(@NonNull View rootView) {
    // None of these views are required; missing ones stay null.
    ImageView imgCampaignStatusError = rootView.findViewById(R.id.imgCampaignStatusError);
    ImageView imgCampaignStatusSelect = rootView.findViewById(R.id.imgCampaignStatusSelect);
    LinearLayout llCampaignStatus = rootView.findViewById(R.id.llCampaignStatus);
    TextViewCustomView tvCampaignStatus = rootView.findViewById(R.id.tvCampaignStatus);
    TextViewBoldCustomView tvCampaignStatusNoSelect = rootView.findViewById(R.id.tvCampaignStatusNoSelect);
    View viewCampaignStatus = rootView.findViewById(R.id.viewCampaignStatus);
    View viewCampaignStatusCircle = rootView.findViewById(R.id.viewCampaignStatusCircle);
    View viewCampaignStatusLine = rootView.findViewById(R.id.viewCampaignStatusLine);

    // Throws ClassCastException if the root is not a LinearLayout, just as each lookup above
    // throws it if the view with that ID has another type.
    return new ItemCampaignStatusBinding((LinearLayout) rootView, imgCampaignStatusError,
        imgCampaignStatusSelect, llCampaignStatus, tvCampaignStatus, tvCampaignStatusNoSelect,
        viewCampaignStatus, viewCampaignStatusCircle, viewCampaignStatusLine);
  }
}
