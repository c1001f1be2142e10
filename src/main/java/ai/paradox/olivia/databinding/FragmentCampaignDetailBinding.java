/*
 * Binds the views of the campaign detail layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and a caller can also pass an already
 * inflated root to bind directly. bind looks up each view by id under the root. It stops at the
 * first required view that is absent and throws with that view's resource name; otherwise it hands
 * every reference to the private constructor. Fields marked nullable are looked up but never
 * checked, so they may hold null and must be tested before use; the others are non-null once
 * construction succeeds.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only final references, so an instance stays tied to the one view tree it was built from
 * and never rebinds.
 */
public final class FragmentCampaignDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the root to RelativeLayout, so a
   * root of any other type fails there with a ClassCastException and no instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbCampaignDetailSelectAll;

  @NonNull
  public final FrameLayout containerDetailIntro;

  @NonNull
  public final HorizontalScrollView hSCVCampaignDetailStatus;

  /**
   * Optional: bind calls findViewById for it without a null check, so this is null whenever the
   * bound tree has no view with this id.
   */
  @Nullable
  public final ImageView imgAppBarTitleBack;

  @Nullable
  public final ImageView imgCampaignDetailAction;

  @NonNull
  public final ImageView imgCampaignDetailName;

  @NonNull
  public final ImageView imgCampaignDetailSetting;

  @NonNull
  public final ImageView imgCampaignDetailStatusNext;

  @NonNull
  public final ImageView imgCampaignDetailStatusPre;

  @NonNull
  public final LinearLayout llCampaignDetailCount;

  @Nullable
  public final LinearLayout llCampaignDetailLabel;

  @NonNull
  public final LinearLayout llCampaignDetailSMSEmail;

  @NonNull
  public final LinearLayout llCampaignDetailStatus;

  @NonNull
  public final LinearLayout llCampaignNewSMSEmail;

  @NonNull
  public final RecyclerView rCVCampaignDetail;

  @NonNull
  public final RelativeLayout rlCampaignDetailAudiences;

  @Nullable
  public final RelativeLayout rlCampaignDetailBanner;

  @NonNull
  public final RelativeLayout rlCampaignDetailName;

  /**
   * Same object as rootView, because bind takes the root itself for this field instead of
   * searching for a child; both references reach one view.
   */
  @NonNull
  public final RelativeLayout rlCampaignDetailRoot;

  @NonNull
  public final RelativeLayout rlCampaignDetailStatus;

  @Nullable
  public final NestedScrollView sCVCampaignDetailSMSEmail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Nullable
  public final TextViewSemiBoldCustomView tvCampaignBack;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignDetailCandidateSelected;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignDetailCandidateTotal;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignDetailName;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignDetailSendMessage;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewEmailTab;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewSMSTab;

  /**
   * Optional like the three fields after it, so each of these four can be null independently of
   * the others.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus;

  @NonNull
  public final View viewLine;

  /**
   * Optional, unlike viewLine above, so it can be null even when viewLine is present.
   */
  @Nullable
  public final View viewLineCount;

  /**
   * Private so that instances come only from bind, which has already checked every non-null
   * argument; the constructor copies references without validating them.
   */
  private FragmentCampaignDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxCustomView cbCampaignDetailSelectAll,
      @NonNull FrameLayout containerDetailIntro,
      @NonNull HorizontalScrollView hSCVCampaignDetailStatus, @Nullable ImageView imgAppBarTitleBack,
      @Nullable ImageView imgCampaignDetailAction, @NonNull ImageView imgCampaignDetailName,
      @NonNull ImageView imgCampaignDetailSetting, @NonNull ImageView imgCampaignDetailStatusNext,
      @NonNull ImageView imgCampaignDetailStatusPre, @NonNull LinearLayout llCampaignDetailCount,
      @Nullable LinearLayout llCampaignDetailLabel, @NonNull LinearLayout llCampaignDetailSMSEmail,
      @NonNull LinearLayout llCampaignDetailStatus, @NonNull LinearLayout llCampaignNewSMSEmail,
      @NonNull RecyclerView rCVCampaignDetail, @NonNull RelativeLayout rlCampaignDetailAudiences,
      @Nullable RelativeLayout rlCampaignDetailBanner, @NonNull RelativeLayout rlCampaignDetailName,
      @NonNull RelativeLayout rlCampaignDetailRoot, @NonNull RelativeLayout rlCampaignDetailStatus,
      @Nullable NestedScrollView sCVCampaignDetailSMSEmail,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @Nullable TextViewSemiBoldCustomView tvCampaignBack,
      @NonNull TextViewSemiBoldCustomView tvCampaignDetailCandidateSelected,
      @NonNull TextViewSemiBoldCustomView tvCampaignDetailCandidateTotal,
      @NonNull TextViewSemiBoldCustomView tvCampaignDetailName,
      @NonNull TextViewSemiBoldCustomView tvCampaignDetailSendMessage,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewEmailTab,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewSMSTab,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus,
      @NonNull View viewLine, @Nullable View viewLineCount) {
    this.rootView = rootView;
    this.cbCampaignDetailSelectAll = cbCampaignDetailSelectAll;
    this.containerDetailIntro = containerDetailIntro;
    this.hSCVCampaignDetailStatus = hSCVCampaignDetailStatus;
    this.imgAppBarTitleBack = imgAppBarTitleBack;
    this.imgCampaignDetailAction = imgCampaignDetailAction;
    this.imgCampaignDetailName = imgCampaignDetailName;
    this.imgCampaignDetailSetting = imgCampaignDetailSetting;
    this.imgCampaignDetailStatusNext = imgCampaignDetailStatusNext;
    this.imgCampaignDetailStatusPre = imgCampaignDetailStatusPre;
    this.llCampaignDetailCount = llCampaignDetailCount;
    this.llCampaignDetailLabel = llCampaignDetailLabel;
    this.llCampaignDetailSMSEmail = llCampaignDetailSMSEmail;
    this.llCampaignDetailStatus = llCampaignDetailStatus;
    this.llCampaignNewSMSEmail = llCampaignNewSMSEmail;
    this.rCVCampaignDetail = rCVCampaignDetail;
    this.rlCampaignDetailAudiences = rlCampaignDetailAudiences;
    this.rlCampaignDetailBanner = rlCampaignDetailBanner;
    this.rlCampaignDetailName = rlCampaignDetailName;
    this.rlCampaignDetailRoot = rlCampaignDetailRoot;
    this.rlCampaignDetailStatus = rlCampaignDetailStatus;
    this.sCVCampaignDetailSMSEmail = sCVCampaignDetailSMSEmail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCampaignBack = tvCampaignBack;
    this.tvCampaignDetailCandidateSelected = tvCampaignDetailCandidateSelected;
    this.tvCampaignDetailCandidateTotal = tvCampaignDetailCandidateTotal;
    this.tvCampaignDetailName = tvCampaignDetailName;
    this.tvCampaignDetailSendMessage = tvCampaignDetailSendMessage;
    this.tvCampaignNewEmailTab = tvCampaignNewEmailTab;
    this.tvCampaignNewSMSTab = tvCampaignNewSMSTab;
    this.tvItemCampaignFilterCandidateFisrt = tvItemCampaignFilterCandidateFisrt;
    this.tvItemCampaignFilterCandidateLast = tvItemCampaignFilterCandidateLast;
    this.tvItemCampaignFilterCandidateName = tvItemCampaignFilterCandidateName;
    this.tvItemCampaignFilterCandidateStatus = tvItemCampaignFilterCandidateStatus;
    this.viewLine = viewLine;
    this.viewLineCount = viewLineCount;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, so repeated calls give the identical
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater creates no layout
   * params for the root, so the container it is later added to decides them.
   */
  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true, inflate would
    // return the parent, and bind would then search and cast the wrong view. The parent, when
    // given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_campaign_detail, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly; adding
    // happens after inflation so the root stays the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, any exception from bind reaches the caller after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, whether from inflate or from elsewhere, provided it is a RelativeLayout that
   * holds every required id.
   */
  @NonNull
  public static FragmentCampaignDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id; optional views may stay null.
    int id;
    // The block ends with a return, so only a break can reach the code after it; falling out of
    // the block therefore always means id holds the id of a missing required view.
    missingId: {
      // Each required lookup sets id before searching, so when its break fires id still names that
      // view. Checks run in this order: if both containerDetailIntro and viewLine are absent, the
      // block breaks at containerDetailIntro, and the error names that view only.
      id = R.id.cbCampaignDetailSelectAll;
      CheckBoxCustomView cbCampaignDetailSelectAll = rootView.findViewById(id);
      if (cbCampaignDetailSelectAll == null) {
        break missingId;
      }

      id = R.id.containerDetailIntro;
      FrameLayout containerDetailIntro = rootView.findViewById(id);
      if (containerDetailIntro == null) {
        break missingId;
      }

      id = R.id.hSCVCampaignDetailStatus;
      HorizontalScrollView hSCVCampaignDetailStatus = rootView.findViewById(id);
      if (hSCVCampaignDetailStatus == null) {
        break missingId;
      }

      // Optional lookups do not assign id, so it keeps the last required id; no break follows
      // them, so that stale value is never reported.
      ImageView imgAppBarTitleBack = rootView.findViewById(R.id.imgAppBarTitleBack);

      ImageView imgCampaignDetailAction = rootView.findViewById(R.id.imgCampaignDetailAction);

      id = R.id.imgCampaignDetailName;
      ImageView imgCampaignDetailName = rootView.findViewById(id);
      if (imgCampaignDetailName == null) {
        break missingId;
      }

      id = R.id.imgCampaignDetailSetting;
      ImageView imgCampaignDetailSetting = rootView.findViewById(id);
      if (imgCampaignDetailSetting == null) {
        break missingId;
      }

      id = R.id.imgCampaignDetailStatusNext;
      ImageView imgCampaignDetailStatusNext = rootView.findViewById(id);
      if (imgCampaignDetailStatusNext == null) {
        break missingId;
      }

      id = R.id.imgCampaignDetailStatusPre;
      ImageView imgCampaignDetailStatusPre = rootView.findViewById(id);
      if (imgCampaignDetailStatusPre == null) {
        break missingId;
      }

      id = R.id.llCampaignDetailCount;
      LinearLayout llCampaignDetailCount = rootView.findViewById(id);
      if (llCampaignDetailCount == null) {
        break missingId;
      }

      LinearLayout llCampaignDetailLabel = rootView.findViewById(R.id.llCampaignDetailLabel);

      id = R.id.llCampaignDetailSMSEmail;
      LinearLayout llCampaignDetailSMSEmail = rootView.findViewById(id);
      if (llCampaignDetailSMSEmail == null) {
        break missingId;
      }

      id = R.id.llCampaignDetailStatus;
      LinearLayout llCampaignDetailStatus = rootView.findViewById(id);
      if (llCampaignDetailStatus == null) {
        break missingId;
      }

      id = R.id.llCampaignNewSMSEmail;
      LinearLayout llCampaignNewSMSEmail = rootView.findViewById(id);
      if (llCampaignNewSMSEmail == null) {
        break missingId;
      }

      id = R.id.rCVCampaignDetail;
      RecyclerView rCVCampaignDetail = rootView.findViewById(id);
      if (rCVCampaignDetail == null) {
        break missingId;
      }

      id = R.id.rlCampaignDetailAudiences;
      RelativeLayout rlCampaignDetailAudiences = rootView.findViewById(id);
      if (rlCampaignDetailAudiences == null) {
        break missingId;
      }

      RelativeLayout rlCampaignDetailBanner = rootView.findViewById(R.id.rlCampaignDetailBanner);

      id = R.id.rlCampaignDetailName;
      RelativeLayout rlCampaignDetailName = rootView.findViewById(id);
      if (rlCampaignDetailName == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup. The cast throws ClassCastException if the root
      // is not a RelativeLayout, after the required checks above pass but before those below run.
      RelativeLayout rlCampaignDetailRoot = (RelativeLayout) rootView;

      id = R.id.rlCampaignDetailStatus;
      RelativeLayout rlCampaignDetailStatus = rootView.findViewById(id);
      if (rlCampaignDetailStatus == null) {
        break missingId;
      }

      NestedScrollView sCVCampaignDetailSMSEmail =
          rootView.findViewById(R.id.sCVCampaignDetailSMSEmail);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      TextViewSemiBoldCustomView tvCampaignBack = rootView.findViewById(R.id.tvCampaignBack);

      id = R.id.tvCampaignDetailCandidateSelected;
      TextViewSemiBoldCustomView tvCampaignDetailCandidateSelected = rootView.findViewById(id);
      if (tvCampaignDetailCandidateSelected == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailCandidateTotal;
      TextViewSemiBoldCustomView tvCampaignDetailCandidateTotal = rootView.findViewById(id);
      if (tvCampaignDetailCandidateTotal == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailName;
      TextViewSemiBoldCustomView tvCampaignDetailName = rootView.findViewById(id);
      if (tvCampaignDetailName == null) {
        break missingId;
      }

      id = R.id.tvCampaignDetailSendMessage;
      TextViewSemiBoldCustomView tvCampaignDetailSendMessage = rootView.findViewById(id);
      if (tvCampaignDetailSendMessage == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewEmailTab;
      TextViewSemiBoldCustomView tvCampaignNewEmailTab = rootView.findViewById(id);
      if (tvCampaignNewEmailTab == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewSMSTab;
      TextViewSemiBoldCustomView tvCampaignNewSMSTab = rootView.findViewById(id);
      if (tvCampaignNewSMSTab == null) {
        break missingId;
      }

      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt =
          rootView.findViewById(R.id.tvItemCampaignFilterCandidateFisrt);

      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast =
          rootView.findViewById(R.id.tvItemCampaignFilterCandidateLast);

      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName =
          rootView.findViewById(R.id.tvItemCampaignFilterCandidateName);

      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus =
          rootView.findViewById(R.id.tvItemCampaignFilterCandidateStatus);

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      View viewLineCount = rootView.findViewById(R.id.viewLineCount);

      // Reached only when every required lookup found a view. This cast repeats the one made for
      // rlCampaignDetailRoot, so both fields point to the same object.
      return new FragmentCampaignDetailBinding((RelativeLayout) rootView, cbCampaignDetailSelectAll,
          containerDetailIntro, hSCVCampaignDetailStatus, imgAppBarTitleBack,
          imgCampaignDetailAction, imgCampaignDetailName, imgCampaignDetailSetting,
          imgCampaignDetailStatusNext, imgCampaignDetailStatusPre, llCampaignDetailCount,
          llCampaignDetailLabel, llCampaignDetailSMSEmail, llCampaignDetailStatus,
          llCampaignNewSMSEmail, rCVCampaignDetail, rlCampaignDetailAudiences,
          rlCampaignDetailBanner, rlCampaignDetailName, rlCampaignDetailRoot,
          rlCampaignDetailStatus, sCVCampaignDetailSMSEmail, swipeRefreshLayout, tvCampaignBack,
          tvCampaignDetailCandidateSelected, tvCampaignDetailCandidateTotal, tvCampaignDetailName,
          tvCampaignDetailSendMessage, tvCampaignNewEmailTab, tvCampaignNewSMSTab,
          tvItemCampaignFilterCandidateFisrt, tvItemCampaignFilterCandidateLast,
          tvItemCampaignFilterCandidateName, tvItemCampaignFilterCandidateStatus, viewLine,
          viewLineCount);
    }
    // Turns the numeric id into its full resource name, with package, type and entry, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled binding means no instance ever exists
    // with a null required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
