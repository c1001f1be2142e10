/*
 * Binds the campaign filter user layout: a LinearLayout root with two inner LinearLayouts and
 * three semi-bold labels, two of them named for cancel and save. inflate builds the tree from
 * R.layout.fragment_campaign_filter_user and hands it to bind. bind resolves five children by id
 * in field order. It then either returns an instance holding them or throws a NullPointerException
 * naming the first id it could not find. No lookup binds a nested layout, so every field is a
 * plain view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignFilterUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCampaignFilterUserAction;

  @NonNull
  public final LinearLayout llCampaignFilterUsers;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonSave;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignFilterUser;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private FragmentCampaignFilterUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCampaignFilterUserAction,
      @NonNull LinearLayout llCampaignFilterUsers,
      @NonNull TextViewSemiBoldCustomView tvActionButtonCancel,
      @NonNull TextViewSemiBoldCustomView tvActionButtonSave,
      @NonNull TextViewSemiBoldCustomView tvCampaignFilterUser) {
    this.rootView = rootView;
    this.llCampaignFilterUserAction = llCampaignFilterUserAction;
    this.llCampaignFilterUsers = llCampaignFilterUsers;
    this.tvActionButtonCancel = tvActionButtonCancel;
    this.tvActionButtonSave = tvActionButtonSave;
    this.tvCampaignFilterUser = tvCampaignFilterUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentCampaignFilterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then takes no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignFilterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the layout root, not the parent, is returned, while the parent,
    // if given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_campaign_filter_user, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignFilterUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in the same order as the fields; the first null breaks out, leaving id set
      // to that view's id for the error message.
      id = R.id.llCampaignFilterUserAction;
      LinearLayout llCampaignFilterUserAction = rootView.findViewById(id);
      if (llCampaignFilterUserAction == null) {
        break missingId;
      }

      id = R.id.llCampaignFilterUsers;
      LinearLayout llCampaignFilterUsers = rootView.findViewById(id);
      if (llCampaignFilterUsers == null) {
        break missingId;
      }

      id = R.id.tvActionButtonCancel;
      TextViewSemiBoldCustomView tvActionButtonCancel = rootView.findViewById(id);
      if (tvActionButtonCancel == null) {
        break missingId;
      }

      id = R.id.tvActionButtonSave;
      TextViewSemiBoldCustomView tvActionButtonSave = rootView.findViewById(id);
      if (tvActionButtonSave == null) {
        break missingId;
      }

      id = R.id.tvCampaignFilterUser;
      TextViewSemiBoldCustomView tvCampaignFilterUser = rootView.findViewById(id);
      if (tvCampaignFilterUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups succeed; a root of
      // another type raises ClassCastException instead of the missing-view error.
      return new FragmentCampaignFilterUserBinding((LinearLayout) rootView,
          llCampaignFilterUserAction, llCampaignFilterUsers, tvActionButtonCancel,
          tvActionButtonSave, tvCampaignFilterUser);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the absent
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
