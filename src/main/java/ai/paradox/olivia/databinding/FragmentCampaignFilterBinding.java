/*
 * Holds typed references to the views of the campaign filter layout, so callers can reach them
 * without repeated lookups. inflate creates the tree from R.layout.fragment_campaign_filter and
 * passes it to bind. bind can also be called directly on a tree that already exists. bind looks up
 * each required child by id in a fixed order and wraps the nested search layout in its own
 * LayoutSearchLocationBinding. It then either builds the instance or throws as soon as a child is
 * absent. All references are final, so an instance mirrors exactly one view tree and must be
 * rebuilt if that tree is replaced.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, and the same object that is exposed as llCampaignFilter, because bind
   * passes the root cast to LinearLayout for that field too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFilterDetail;

  @NonNull
  public final ImageView imgCampaignFilterDetail;

  @NonNull
  public final ImageView imgCampaignFilterDetailBack;

  /**
   * Child binding for the included search layout, built from the view found under
   * R.id.layoutSearch, so the search views are reached through this object rather than as fields
   * here.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llCampaignFilter;

  @NonNull
  public final LinearLayout llCampaignFilterAction;

  @NonNull
  public final LinearLayout llCampaignFilterDetail;

  @NonNull
  public final LinearLayout llCampaignFilters;

  @NonNull
  public final LinearLayout llCampaignFiltersDetail;

  @NonNull
  public final RelativeLayout rlCampaignFilter;

  @NonNull
  public final RelativeLayout rlCampaignFilterDetail;

  @NonNull
  public final NestedScrollView sCVCampaignFilterDetail;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionButtonSave;

  @NonNull
  public final TextViewBoldCustomView tvCampaignFilterDetail;

  @NonNull
  public final TextViewBoldCustomView tvCampaignFilterDetailTitle;

  @NonNull
  public final TextViewBoldCustomView tvCampaignFilterTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineSearch;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null; the constructor only stores them.
   */
  private FragmentCampaignFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFilterDetail, @NonNull ImageView imgCampaignFilterDetail,
      @NonNull ImageView imgCampaignFilterDetailBack, @NonNull LayoutSearchLocationBinding layoutSearch,
      @NonNull LinearLayout llCampaignFilter, @NonNull LinearLayout llCampaignFilterAction,
      @NonNull LinearLayout llCampaignFilterDetail, @NonNull LinearLayout llCampaignFilters,
      @NonNull LinearLayout llCampaignFiltersDetail, @NonNull RelativeLayout rlCampaignFilter,
      @NonNull RelativeLayout rlCampaignFilterDetail, @NonNull NestedScrollView sCVCampaignFilterDetail,
      @NonNull TextViewSemiBoldCustomView tvActionButtonCancel,
      @NonNull TextViewSemiBoldCustomView tvActionButtonSave,
      @NonNull TextViewBoldCustomView tvCampaignFilterDetail,
      @NonNull TextViewBoldCustomView tvCampaignFilterDetailTitle,
      @NonNull TextViewBoldCustomView tvCampaignFilterTitle, @NonNull View viewLine,
      @NonNull View viewLineSearch) {
    this.rootView = rootView;
    this.containerFilterDetail = containerFilterDetail;
    this.imgCampaignFilterDetail = imgCampaignFilterDetail;
    this.imgCampaignFilterDetailBack = imgCampaignFilterDetailBack;
    this.layoutSearch = layoutSearch;
    this.llCampaignFilter = llCampaignFilter;
    this.llCampaignFilterAction = llCampaignFilterAction;
    this.llCampaignFilterDetail = llCampaignFilterDetail;
    this.llCampaignFilters = llCampaignFilters;
    this.llCampaignFiltersDetail = llCampaignFiltersDetail;
    this.rlCampaignFilter = rlCampaignFilter;
    this.rlCampaignFilterDetail = rlCampaignFilterDetail;
    this.sCVCampaignFilterDetail = sCVCampaignFilterDetail;
    this.tvActionButtonCancel = tvActionButtonCancel;
    this.tvActionButtonSave = tvActionButtonSave;
    this.tvCampaignFilterDetail = tvCampaignFilterDetail;
    this.tvCampaignFilterDetailTitle = tvCampaignFilterDetailTitle;
    this.tvCampaignFilterTitle = tvCampaignFilterTitle;
    this.viewLine = viewLine;
    this.viewLineSearch = viewLineSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent, while the root
    // still takes its layout parameters from parent when one is given; attachment is then done by
    // hand with addView.
    View root = inflater.inflate(R.layout.fragment_campaign_filter, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first null, so only the first absent view is reported; for example,
      // with both tvActionButtonSave and viewLine absent, tvActionButtonSave is named because it
      // is checked earlier.
      id = R.id.containerFilterDetail;
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree satisfies the check.
      FrameLayout containerFilterDetail = rootView.findViewById(id);
      if (containerFilterDetail == null) {
        break missingId;
      }

      id = R.id.imgCampaignFilterDetail;
      ImageView imgCampaignFilterDetail = rootView.findViewById(id);
      if (imgCampaignFilterDetail == null) {
        break missingId;
      }

      id = R.id.imgCampaignFilterDetailBack;
      ImageView imgCampaignFilterDetailBack = rootView.findViewById(id);
      if (imgCampaignFilterDetailBack == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      View layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The nested include is bound here, in the middle of the lookups, so anything its bind
      // throws surfaces before the later ids are checked.
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      // The cast happens before the remaining lookups, so a root that is not a LinearLayout fails
      // with ClassCastException ahead of any missing-view error for the views below.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.llCampaignFilterAction;
      LinearLayout llCampaignFilterAction = rootView.findViewById(id);
      if (llCampaignFilterAction == null) {
        break missingId;
      }

      id = R.id.llCampaignFilterDetail;
      LinearLayout llCampaignFilterDetail = rootView.findViewById(id);
      if (llCampaignFilterDetail == null) {
        break missingId;
      }

      id = R.id.llCampaignFilters;
      LinearLayout llCampaignFilters = rootView.findViewById(id);
      if (llCampaignFilters == null) {
        break missingId;
      }

      id = R.id.llCampaignFiltersDetail;
      LinearLayout llCampaignFiltersDetail = rootView.findViewById(id);
      if (llCampaignFiltersDetail == null) {
        break missingId;
      }

      id = R.id.rlCampaignFilter;
      RelativeLayout rlCampaignFilter = rootView.findViewById(id);
      if (rlCampaignFilter == null) {
        break missingId;
      }

      id = R.id.rlCampaignFilterDetail;
      RelativeLayout rlCampaignFilterDetail = rootView.findViewById(id);
      if (rlCampaignFilterDetail == null) {
        break missingId;
      }

      id = R.id.sCVCampaignFilterDetail;
      NestedScrollView sCVCampaignFilterDetail = rootView.findViewById(id);
      if (sCVCampaignFilterDetail == null) {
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

      id = R.id.tvCampaignFilterDetail;
      TextViewBoldCustomView tvCampaignFilterDetail = rootView.findViewById(id);
      if (tvCampaignFilterDetail == null) {
        break missingId;
      }

      id = R.id.tvCampaignFilterDetailTitle;
      TextViewBoldCustomView tvCampaignFilterDetailTitle = rootView.findViewById(id);
      if (tvCampaignFilterDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignFilterTitle;
      TextViewBoldCustomView tvCampaignFilterTitle = rootView.findViewById(id);
      if (tvCampaignFilterTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineSearch;
      View viewLineSearch = rootView.findViewById(id);
      if (viewLineSearch == null) {
        break missingId;
      }

      // Every local is non-null here; the root is cast again for rootView, so rootView and
      // llCampaignFilter hold the same object.
      return new FragmentCampaignFilterBinding((LinearLayout) rootView, containerFilterDetail,
          imgCampaignFilterDetail, imgCampaignFilterDetailBack, binding_layoutSearch, rootView_,
          llCampaignFilterAction, llCampaignFilterDetail, llCampaignFilters,
          llCampaignFiltersDetail, rlCampaignFilter, rlCampaignFilterDetail, sCVCampaignFilterDetail,
          tvActionButtonCancel, tvActionButtonSave, tvCampaignFilterDetail,
          tvCampaignFilterDetailTitle, tvCampaignFilterTitle, viewLine, viewLineSearch);
    }
    // Reached only through a break, with id still holding the id whose lookup failed;
    // getResourceName turns it into package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a required view reference would be null; code that must tolerate a differing
    // layout has to catch this around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
