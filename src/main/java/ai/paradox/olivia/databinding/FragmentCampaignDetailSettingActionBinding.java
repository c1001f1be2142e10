/*
 * Binds the campaign setting action layout, a LinearLayout root plus five required views found by
 * id, to final fields. The inflate methods build the tree and pass its root to bind. bind throws,
 * naming the first absent view, or returns the filled binding; no field here may be null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignDetailSettingActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCampaignDetailAction;

  @NonNull
  public final LinearLayout llAddAudience;

  @NonNull
  public final LinearLayout llCampaignDetailAction;

  /**
   * Same object as rootView, because bind assigns the cast root to this field instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout llDetailSettingAction;

  @NonNull
  public final LinearLayout llDuplicateCampaign;

  @NonNull
  public final TextViewCustomView tvCampaignActionRename;

  /**
   * Private so instances come only from bind, after every argument has been checked there.
   */
  private FragmentCampaignDetailSettingActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCampaignDetailAction, @NonNull LinearLayout llAddAudience,
      @NonNull LinearLayout llCampaignDetailAction, @NonNull LinearLayout llDetailSettingAction,
      @NonNull LinearLayout llDuplicateCampaign,
      @NonNull TextViewCustomView tvCampaignActionRename) {
    this.rootView = rootView;
    this.imgCampaignDetailAction = imgCampaignDetailAction;
    this.llAddAudience = llAddAudience;
    this.llCampaignDetailAction = llCampaignDetailAction;
    this.llDetailSettingAction = llDetailSettingAction;
    this.llDuplicateCampaign = llDuplicateCampaign;
    this.tvCampaignActionRename = tvCampaignActionRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignDetailSettingActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailSettingActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts to
    // LinearLayout. Attaching, when requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_detail_setting_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignDetailSettingActionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup, so the error after the block names the view that broke out;
      // lookups run in this order, and only the first absent one is reported.
      id = R.id.imgCampaignDetailAction;
      ImageView imgCampaignDetailAction = rootView.findViewById(id);
      if (imgCampaignDetailAction == null) {
        break missingId;
      }

      id = R.id.llAddAudience;
      LinearLayout llAddAudience = rootView.findViewById(id);
      if (llAddAudience == null) {
        break missingId;
      }

      id = R.id.llCampaignDetailAction;
      LinearLayout llCampaignDetailAction = rootView.findViewById(id);
      if (llCampaignDetailAction == null) {
        break missingId;
      }

      // A cast rather than a lookup; a root that is not a LinearLayout throws ClassCastException
      // here, after the three checks above have passed.
      LinearLayout llDetailSettingAction = (LinearLayout) rootView;

      id = R.id.llDuplicateCampaign;
      LinearLayout llDuplicateCampaign = rootView.findViewById(id);
      if (llDuplicateCampaign == null) {
        break missingId;
      }

      id = R.id.tvCampaignActionRename;
      TextViewCustomView tvCampaignActionRename = rootView.findViewById(id);
      if (tvCampaignActionRename == null) {
        break missingId;
      }

      return new FragmentCampaignDetailSettingActionBinding((LinearLayout) rootView,
          imgCampaignDetailAction, llAddAudience, llCampaignDetailAction, llDetailSettingAction,
          llDuplicateCampaign, tvCampaignActionRename);
    }
    // Reached only through a break, when id holds the missing view's id; it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
