/*
 * Binds the campaign event layout, a LinearLayout root holding a RecyclerView and a no-data text
 * view, both required, to final fields. inflate builds the tree and calls bind, which throws
 * naming the first absent view or returns the binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rCVCampaignEvents;

  @NonNull
  public final TextViewCustomView tvCampaignEventNoData;

  private FragmentCampaignEventBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rCVCampaignEvents,
      @NonNull TextViewCustomView tvCampaignEventNoData) {
    this.rootView = rootView;
    this.rCVCampaignEvents = rCVCampaignEvents;
    this.tvCampaignEventNoData = tvCampaignEventNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view given to bind is the layout's own root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignEventBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the message names
      // rCVCampaignEvents.
      id = R.id.rCVCampaignEvents;
      RecyclerView rCVCampaignEvents = rootView.findViewById(id);
      if (rCVCampaignEvents == null) {
        break missingId;
      }

      id = R.id.tvCampaignEventNoData;
      TextViewCustomView tvCampaignEventNoData = rootView.findViewById(id);
      if (tvCampaignEventNoData == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // even after both lookups succeed.
      return new FragmentCampaignEventBinding((LinearLayout) rootView, rCVCampaignEvents,
          tvCampaignEventNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
