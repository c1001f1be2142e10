/*
 * Binds the fragment_campaign_action layout, whose root is a LinearLayout exposed both by getRoot
 * and as llCampaignAction. bind first casts the root, then finds five text views in order, and
 * throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llCampaignAction;

  @NonNull
  public final TextViewCustomView tvCampaignActionDelete;

  @NonNull
  public final TextViewCustomView tvCampaignActionLastUpdate;

  @NonNull
  public final TextViewCustomView tvCampaignActionRename;

  @NonNull
  public final TextViewCustomView tvCampaignActionReschedule;

  @NonNull
  public final TextViewCustomView tvCampaignActionSentBy;

  private FragmentCampaignActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCampaignAction, @NonNull TextViewCustomView tvCampaignActionDelete,
      @NonNull TextViewCustomView tvCampaignActionLastUpdate,
      @NonNull TextViewCustomView tvCampaignActionRename,
      @NonNull TextViewCustomView tvCampaignActionReschedule,
      @NonNull TextViewCustomView tvCampaignActionSentBy) {
    this.rootView = rootView;
    this.llCampaignAction = llCampaignAction;
    this.tvCampaignActionDelete = tvCampaignActionDelete;
    this.tvCampaignActionLastUpdate = tvCampaignActionLastUpdate;
    this.tvCampaignActionRename = tvCampaignActionRename;
    this.tvCampaignActionReschedule = tvCampaignActionReschedule;
    this.tvCampaignActionSentBy = tvCampaignActionSentBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand below; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_campaign_action, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignActionBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup and outside the labeled block, so a root that is not a
    // LinearLayout fails with ClassCastException before any missing id is checked.
    LinearLayout llCampaignAction = (LinearLayout) rootView;

    int id;
    // A null result breaks out with id still naming that view; the statements after the block turn
    // it into the error.
    missingId: {
      id = R.id.tvCampaignActionDelete;
      TextViewCustomView tvCampaignActionDelete = rootView.findViewById(id);
      if (tvCampaignActionDelete == null) {
        break missingId;
      }

      id = R.id.tvCampaignActionLastUpdate;
      TextViewCustomView tvCampaignActionLastUpdate = rootView.findViewById(id);
      if (tvCampaignActionLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvCampaignActionRename;
      TextViewCustomView tvCampaignActionRename = rootView.findViewById(id);
      if (tvCampaignActionRename == null) {
        break missingId;
      }

      id = R.id.tvCampaignActionReschedule;
      TextViewCustomView tvCampaignActionReschedule = rootView.findViewById(id);
      if (tvCampaignActionReschedule == null) {
        break missingId;
      }

      id = R.id.tvCampaignActionSentBy;
      TextViewCustomView tvCampaignActionSentBy = rootView.findViewById(id);
      if (tvCampaignActionSentBy == null) {
        break missingId;
      }

      // Reached only when all five lookups found views; the root is cast again, so rootView and
      // llCampaignAction are the same object.
      return new FragmentCampaignActionBinding((LinearLayout) rootView, llCampaignAction,
          tvCampaignActionDelete, tvCampaignActionLastUpdate, tvCampaignActionRename,
          tvCampaignActionReschedule, tvCampaignActionSentBy);
    }
    // Converts the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
