/*
 * Binds the views of the fragment_lead layout, whose root must be a RelativeLayout, into one
 * object of final, typed references. inflate builds the tree and hands its root to bind, which
 * looks up each child by id, throws a NullPointerException naming the first required view it
 * cannot find, and passes everything to the private constructor. Most fields are @Nullable and are
 * stored as found, so callers must null-check them, while the six @NonNull children and the root
 * are guaranteed. One child, llInboxHeaderMcHire, is not kept as a view but is wrapped in its own
 * AppBarTitleBinding, so one binding nests inside this one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final CardView cVCampaignBanner;

  @NonNull
  public final FrameLayout containerCampaignsType;

  @Nullable
  public final ImageView imgAppBarTitleCEMFilterTablet;

  @NonNull
  public final ImageView imgLeadNodata;

  @Nullable
  public final ImageView imgLeadSort;

  @Nullable
  public final LinearLayout llAppBarBadgeNewTablet;

  @Nullable
  public final RelativeLayout llAppBarSortContent;

  @NonNull
  public final LinearLayout llInboxBannerEmptyList;

  /**
   * Holds a nested binding rather than a view; it is null when the layout has no view with this
   * id, so callers must check it before reaching into it.
   */
  @Nullable
  public final AppBarTitleBinding llInboxHeaderMcHire;

  @Nullable
  public final LinearLayout llLeadSortTitle;

  @NonNull
  public final RecyclerView rCVInbox;

  @Nullable
  public final RelativeLayout rlSort;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Nullable
  public final TextViewBoldCustomView tvAppBarBadgeTablet;

  /**
   * This and the next four campaign-detail fields are plain TextView, and each may be null on its
   * own, since bind checks none of them.
   */
  @Nullable
  public final TextView tvCampaignDetailAll;

  @Nullable
  public final TextView tvCampaignDetailDeclined;

  @Nullable
  public final TextView tvCampaignDetailEngaged;

  @Nullable
  public final TextView tvCampaignDetailPending;

  @Nullable
  public final TextView tvCampaignDetailResponse;

  @Nullable
  public final TextViewSemiBoldCustomView tvFilterClear;

  @NonNull
  public final TextViewCustomView tvInboxEmptyString;

  @Nullable
  public final TextViewCustomView tvInboxViewLikeCandidate;

  @Nullable
  public final TextViewSemiBoldCustomView tvLeadCounter;

  @Nullable
  public final TextViewCustomView tvLeadSort;

  /**
   * Typed as plain View and null when the layout lacks this id.
   */
  @Nullable
  public final View viewLeadLineSort;

  private FragmentLeadBinding(@NonNull RelativeLayout rootView, @Nullable CardView cVCampaignBanner,
      @NonNull FrameLayout containerCampaignsType,
      @Nullable ImageView imgAppBarTitleCEMFilterTablet, @NonNull ImageView imgLeadNodata,
      @Nullable ImageView imgLeadSort, @Nullable LinearLayout llAppBarBadgeNewTablet,
      @Nullable RelativeLayout llAppBarSortContent, @NonNull LinearLayout llInboxBannerEmptyList,
      @Nullable AppBarTitleBinding llInboxHeaderMcHire, @Nullable LinearLayout llLeadSortTitle,
      @NonNull RecyclerView rCVInbox, @Nullable RelativeLayout rlSort,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @Nullable TextViewBoldCustomView tvAppBarBadgeTablet, @Nullable TextView tvCampaignDetailAll,
      @Nullable TextView tvCampaignDetailDeclined, @Nullable TextView tvCampaignDetailEngaged,
      @Nullable TextView tvCampaignDetailPending, @Nullable TextView tvCampaignDetailResponse,
      @Nullable TextViewSemiBoldCustomView tvFilterClear,
      @NonNull TextViewCustomView tvInboxEmptyString,
      @Nullable TextViewCustomView tvInboxViewLikeCandidate,
      @Nullable TextViewSemiBoldCustomView tvLeadCounter, @Nullable TextViewCustomView tvLeadSort,
      @Nullable View viewLeadLineSort) {
    this.rootView = rootView;
    this.cVCampaignBanner = cVCampaignBanner;
    this.containerCampaignsType = containerCampaignsType;
    this.imgAppBarTitleCEMFilterTablet = imgAppBarTitleCEMFilterTablet;
    this.imgLeadNodata = imgLeadNodata;
    this.imgLeadSort = imgLeadSort;
    this.llAppBarBadgeNewTablet = llAppBarBadgeNewTablet;
    this.llAppBarSortContent = llAppBarSortContent;
    this.llInboxBannerEmptyList = llInboxBannerEmptyList;
    this.llInboxHeaderMcHire = llInboxHeaderMcHire;
    this.llLeadSortTitle = llLeadSortTitle;
    this.rCVInbox = rCVInbox;
    this.rlSort = rlSort;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAppBarBadgeTablet = tvAppBarBadgeTablet;
    this.tvCampaignDetailAll = tvCampaignDetailAll;
    this.tvCampaignDetailDeclined = tvCampaignDetailDeclined;
    this.tvCampaignDetailEngaged = tvCampaignDetailEngaged;
    this.tvCampaignDetailPending = tvCampaignDetailPending;
    this.tvCampaignDetailResponse = tvCampaignDetailResponse;
    this.tvFilterClear = tvFilterClear;
    this.tvInboxEmptyString = tvInboxEmptyString;
    this.tvInboxViewLikeCandidate = tvInboxViewLikeCandidate;
    this.tvLeadCounter = tvLeadCounter;
    this.tvLeadSort = tvLeadSort;
    this.viewLeadLineSort = viewLeadLineSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies layout params and addView below does
    // the attaching; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // optional views are looked up without a check.
    int id;
    missingId: {
      CardView cVCampaignBanner = rootView.findViewById(R.id.cVCampaignBanner);

      // Only required lookups assign id; optional ones pass R.id directly, so a break never
      // reports an optional view. For example, if containerCampaignsType is found but
      // imgLeadNodata is not, id is R.id.imgLeadNodata at the break.
      id = R.id.containerCampaignsType;
      FrameLayout containerCampaignsType = rootView.findViewById(id);
      if (containerCampaignsType == null) {
        break missingId;
      }

      // Optional lookups sit between the required ones; their order changes nothing but which
      // missing required view gets reported, since the first one missing in this sequence wins.
      ImageView imgAppBarTitleCEMFilterTablet =
          rootView.findViewById(R.id.imgAppBarTitleCEMFilterTablet);

      id = R.id.imgLeadNodata;
      ImageView imgLeadNodata = rootView.findViewById(id);
      if (imgLeadNodata == null) {
        break missingId;
      }

      ImageView imgLeadSort = rootView.findViewById(R.id.imgLeadSort);

      LinearLayout llAppBarBadgeNewTablet = rootView.findViewById(R.id.llAppBarBadgeNewTablet);

      RelativeLayout llAppBarSortContent = rootView.findViewById(R.id.llAppBarSortContent);

      id = R.id.llInboxBannerEmptyList;
      LinearLayout llInboxBannerEmptyList = rootView.findViewById(id);
      if (llInboxBannerEmptyList == null) {
        break missingId;
      }

      // Looked up as plain View because it is handed to AppBarTitleBinding.bind rather than
      // stored, and any exception thrown by that call propagates out of this bind.
      View llInboxHeaderMcHire = rootView.findViewById(R.id.llInboxHeaderMcHire);
      AppBarTitleBinding binding_llInboxHeaderMcHire;
      if (llInboxHeaderMcHire != null) {
        binding_llInboxHeaderMcHire = AppBarTitleBinding.bind(llInboxHeaderMcHire);
      }
      else {
        // A missing header is not an error here; the field is simply null.
        binding_llInboxHeaderMcHire = null;
      }

      LinearLayout llLeadSortTitle = rootView.findViewById(R.id.llLeadSortTitle);

      id = R.id.rCVInbox;
      RecyclerView rCVInbox = rootView.findViewById(id);
      if (rCVInbox == null) {
        break missingId;
      }

      RelativeLayout rlSort = rootView.findViewById(R.id.rlSort);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      TextViewBoldCustomView tvAppBarBadgeTablet = rootView.findViewById(R.id.tvAppBarBadgeTablet);

      TextView tvCampaignDetailAll = rootView.findViewById(R.id.tvCampaignDetailAll);

      TextView tvCampaignDetailDeclined = rootView.findViewById(R.id.tvCampaignDetailDeclined);

      TextView tvCampaignDetailEngaged = rootView.findViewById(R.id.tvCampaignDetailEngaged);

      TextView tvCampaignDetailPending = rootView.findViewById(R.id.tvCampaignDetailPending);

      TextView tvCampaignDetailResponse = rootView.findViewById(R.id.tvCampaignDetailResponse);

      TextViewSemiBoldCustomView tvFilterClear = rootView.findViewById(R.id.tvFilterClear);

      id = R.id.tvInboxEmptyString;
      TextViewCustomView tvInboxEmptyString = rootView.findViewById(id);
      if (tvInboxEmptyString == null) {
        break missingId;
      }

      TextViewCustomView tvInboxViewLikeCandidate =
          rootView.findViewById(R.id.tvInboxViewLikeCandidate);

      TextViewSemiBoldCustomView tvLeadCounter = rootView.findViewById(R.id.tvLeadCounter);

      TextViewCustomView tvLeadSort = rootView.findViewById(R.id.tvLeadSort);

      View viewLeadLineSort = rootView.findViewById(R.id.viewLeadLineSort);

      // Reached only when all six required views exist; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentLeadBinding((RelativeLayout) rootView, cVCampaignBanner,
          containerCampaignsType, imgAppBarTitleCEMFilterTablet, imgLeadNodata, imgLeadSort,
          llAppBarBadgeNewTablet, llAppBarSortContent, llInboxBannerEmptyList,
          binding_llInboxHeaderMcHire, llLeadSortTitle, rCVInbox, rlSort, swipeRefreshLayout,
          tvAppBarBadgeTablet, tvCampaignDetailAll, tvCampaignDetailDeclined,
          tvCampaignDetailEngaged, tvCampaignDetailPending, tvCampaignDetailResponse,
          tvFilterClear, tvInboxEmptyString, tvInboxViewLikeCandidate, tvLeadCounter, tvLeadSort,
          viewLeadLineSort);
    }
    // Reached only through a break, with id holding the missing required id; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
