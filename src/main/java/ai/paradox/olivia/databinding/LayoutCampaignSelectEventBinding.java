/*
 * Binds layout_campaign_select_event, a LinearLayout root holding a nested LinearLayout, an
 * AppCompatSpinner, a SwitchCompat and two TextViewCustomView labels, all five of them required.
 * Inflation defers to bind, which checks each child in a fixed order. The first absent child
 * aborts the bind with a NullPointerException naming its id.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class LayoutCampaignSelectEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCampaignSelectEvent;

  @NonNull
  public final AppCompatSpinner spinnerCampaignSelectEvent;

  @NonNull
  public final SwitchCompat swCampaignEvent;

  @NonNull
  public final TextViewCustomView tvCampaignEvent;

  @NonNull
  public final TextViewCustomView tvCampaignSelectEvent;

  private LayoutCampaignSelectEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCampaignSelectEvent,
      @NonNull AppCompatSpinner spinnerCampaignSelectEvent, @NonNull SwitchCompat swCampaignEvent,
      @NonNull TextViewCustomView tvCampaignEvent,
      @NonNull TextViewCustomView tvCampaignSelectEvent) {
    this.rootView = rootView;
    this.llCampaignSelectEvent = llCampaignSelectEvent;
    this.spinnerCampaignSelectEvent = spinnerCampaignSelectEvent;
    this.swCampaignEvent = swCampaignEvent;
    this.tvCampaignEvent = tvCampaignEvent;
    this.tvCampaignSelectEvent = tvCampaignSelectEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignSelectEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignSelectEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument prevents the inflater from attaching the view, so parent only shapes
    // layout params. The explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_campaign_select_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignSelectEventBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single exit to the error path. A complete pass
    // returns from inside it.
    missingId: {
      // Lookups follow declaration order. With both the spinner and the switch missing, for
      // example, the message names spinnerCampaignSelectEvent only.
      LinearLayout llCampaignSelectEvent = rootView.findViewById(R.id.llCampaignSelectEvent);
      if (llCampaignSelectEvent == null) {
        id = R.id.llCampaignSelectEvent;
        break missingId;
      }

      // findViewById is generic, so this assignment casts implicitly. A view with this id but of
      // another class raises ClassCastException, not the missing-view error.
      AppCompatSpinner spinnerCampaignSelectEvent = rootView.findViewById(R.id.spinnerCampaignSelectEvent);
      if (spinnerCampaignSelectEvent == null) {
        id = R.id.spinnerCampaignSelectEvent;
        break missingId;
      }

      SwitchCompat swCampaignEvent = rootView.findViewById(R.id.swCampaignEvent);
      if (swCampaignEvent == null) {
        id = R.id.swCampaignEvent;
        break missingId;
      }

      TextViewCustomView tvCampaignEvent = rootView.findViewById(R.id.tvCampaignEvent);
      if (tvCampaignEvent == null) {
        id = R.id.tvCampaignEvent;
        break missingId;
      }

      TextViewCustomView tvCampaignSelectEvent = rootView.findViewById(R.id.tvCampaignSelectEvent);
      if (tvCampaignSelectEvent == null) {
        id = R.id.tvCampaignSelectEvent;
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // fails here after all the lookups have already passed.
      return new LayoutCampaignSelectEventBinding((LinearLayout) rootView, llCampaignSelectEvent,
          spinnerCampaignSelectEvent, swCampaignEvent, tvCampaignEvent, tvCampaignSelectEvent);
    }
    // The numeric id becomes a resource name so the thrown message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
