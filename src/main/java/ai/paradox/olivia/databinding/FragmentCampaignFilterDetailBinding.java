/*
 * Binds the campaign filter detail layout, whose RelativeLayout root holds a search include, a
 * select-all row and a RecyclerView. inflate creates the tree from
 * R.layout.fragment_campaign_filter_detail and passes it to bind. bind looks up four children by
 * id and wraps two of them, the search include and the select-all row, in their own binding
 * classes. A missing child ends bind with a NullPointerException that names the first absent id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignFilterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the search include; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutSearchLocationBinding cbCampaignFilterDetailSearch;

  /**
   * Wrapped in ItemCampaignFilterDetailBinding, so the row's views are reached through that
   * binding's fields rather than directly from this class.
   */
  @NonNull
  public final ItemCampaignFilterDetailBinding layoutCampaignDetailSelectAll;

  @NonNull
  public final RecyclerView rCVCampaignFilterDetails;

  @NonNull
  public final View viewLineSearch;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private FragmentCampaignFilterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSearchLocationBinding cbCampaignFilterDetailSearch,
      @NonNull ItemCampaignFilterDetailBinding layoutCampaignDetailSelectAll,
      @NonNull RecyclerView rCVCampaignFilterDetails, @NonNull View viewLineSearch) {
    this.rootView = rootView;
    this.cbCampaignFilterDetailSearch = cbCampaignFilterDetailSearch;
    this.layoutCampaignDetailSelectAll = layoutCampaignDetailSelectAll;
    this.rCVCampaignFilterDetails = rCVCampaignFilterDetails;
    this.viewLineSearch = viewLineSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned; addView
    // then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_campaign_filter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignFilterDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cbCampaignFilterDetailSearch;
      View cbCampaignFilterDetailSearch = rootView.findViewById(id);
      if (cbCampaignFilterDetailSearch == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their view is found, so a failure inside one surfaces
      // before the later ids are checked.
      LayoutSearchLocationBinding binding_cbCampaignFilterDetailSearch = LayoutSearchLocationBinding.bind(cbCampaignFilterDetailSearch);

      id = R.id.layoutCampaignDetailSelectAll;
      View layoutCampaignDetailSelectAll = rootView.findViewById(id);
      if (layoutCampaignDetailSelectAll == null) {
        break missingId;
      }
      ItemCampaignFilterDetailBinding binding_layoutCampaignDetailSelectAll = ItemCampaignFilterDetailBinding.bind(layoutCampaignDetailSelectAll);

      id = R.id.rCVCampaignFilterDetails;
      RecyclerView rCVCampaignFilterDetails = rootView.findViewById(id);
      if (rCVCampaignFilterDetails == null) {
        break missingId;
      }

      id = R.id.viewLineSearch;
      View viewLineSearch = rootView.findViewById(id);
      if (viewLineSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException,
      // and only after all four lookups have succeeded.
      return new FragmentCampaignFilterDetailBinding((RelativeLayout) rootView,
          binding_cbCampaignFilterDetailSearch, binding_layoutCampaignDetailSelectAll,
          rCVCampaignFilterDetails, viewLineSearch);
    }
    // id still holds the failed lookup's id; for example, if both the RecyclerView and
    // viewLineSearch are absent, rCVCampaignFilterDetails is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
