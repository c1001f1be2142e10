/*
 * Maps the activity_main layout, whose root is a BottomSheetLayout, onto typed fields for its
 * containers, banners, headers, list states and included sub-layouts. Only three views are
 * required: container, the layoutLoadingMain include and rlRootView. Every other view is looked up
 * but may be absent, in which case its field is null and callers must check it before use.
 * Included layouts are wrapped in their own binding classes by calling their bind on the found
 * view. inflate loads the layout and delegates to bind, which either returns a populated binding
 * or throws a NullPointerException naming the first required ID it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout;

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
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The BottomSheetLayout root returned by getRoot; bottomSheetMain refers to this same object.
   */
  @NonNull
  private final BottomSheetLayout rootView;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so it is never null and is the
   * same object as getRoot().
   */
  @NonNull
  public final BottomSheetLayout bottomSheetMain;

  /**
   * Nullable fields like this one are null whenever the inflated layout variant lacks the view, so
   * each use needs a null check.
   */
  @Nullable
  public final CardView cVCampaignBannerTablet;

  /**
   * One of the three views whose absence makes bind throw, so it is never null in a constructed
   * binding.
   */
  @NonNull
  public final FrameLayout container;

  @Nullable
  public final FrameLayout containerCampaignsTypeTablet;

  @Nullable
  public final FrameLayout containerCompany;

  @Nullable
  public final FrameLayout containerDetail;

  @Nullable
  public final FrameLayout containerInbox;

  @Nullable
  public final FrameLayout containerNoFooter;

  @Nullable
  public final FrameLayout containerNoHeader;

  @Nullable
  public final FrameLayout containerViewAsUser;

  @Nullable
  public final ImageView imageArrow;

  @Nullable
  public final ImageView imgLeadNoData;

  /**
   * Nullable nested bindings are built only when the include's view exists; when null, none of the
   * included layout's views can be reached through this binding.
   */
  @Nullable
  public final LayoutRightBannerBinding layoutAction;

  @Nullable
  public final FooterAppBinding layoutFooter;

  /**
   * Required include: its own binding is always built, so this field is never null.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoadingMain;

  @Nullable
  public final HeaderAppBinding layoutMainHeader;

  @Nullable
  public final RelativeLayout layoutMenuViewAsUserTablet;

  @Nullable
  public final AppBarMainBinding layoutToolbar;

  @Nullable
  public final LayoutBackButtonBinding llBack;

  @Nullable
  public final LinearLayout llContent;

  @Nullable
  public final LinearLayout llEmptyList;

  @Nullable
  public final LinearLayout llMenuOptionListCompany;

  @Nullable
  public final RelativeLayout rlBanner;

  @Nullable
  public final RelativeLayout rlCampaignBannerTablet;

  @Nullable
  public final RelativeLayout rlHeader;

  /**
   * Required, like container and layoutLoadingMain; bind throws if it is missing.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @Nullable
  public final TextView tvCampaignDetailAllTablet;

  @Nullable
  public final TextView tvCampaignDetailDeclinedTablet;

  @Nullable
  public final TextView tvCampaignDetailEngagedTablet;

  @Nullable
  public final TextView tvCampaignDetailPendingTablet;

  @Nullable
  public final TextView tvCampaignDetailResponseTablet;

  @Nullable
  public final TextViewCustomView tvEmptyString;

  @Nullable
  public final TextViewSemiBoldCustomView tvFilterClear;

  @Nullable
  public final View viewLine2;

  /**
   * Arguments are positional and several share a type, such as the eight FrameLayout parameters,
   * so a swapped argument in bind would still compile but wire the wrong view to a field; keep
   * bind's call in the same order as these parameters.
   */
  private ActivityMainBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout bottomSheetMain, @Nullable CardView cVCampaignBannerTablet,
      @NonNull FrameLayout container, @Nullable FrameLayout containerCampaignsTypeTablet,
      @Nullable FrameLayout containerCompany, @Nullable FrameLayout containerDetail,
      @Nullable FrameLayout containerInbox, @Nullable FrameLayout containerNoFooter,
      @Nullable FrameLayout containerNoHeader, @Nullable FrameLayout containerViewAsUser,
      @Nullable ImageView imageArrow, @Nullable ImageView imgLeadNoData,
      @Nullable LayoutRightBannerBinding layoutAction, @Nullable FooterAppBinding layoutFooter,
      @NonNull LayoutLoadingBinding layoutLoadingMain, @Nullable HeaderAppBinding layoutMainHeader,
      @Nullable RelativeLayout layoutMenuViewAsUserTablet, @Nullable AppBarMainBinding layoutToolbar,
      @Nullable LayoutBackButtonBinding llBack, @Nullable LinearLayout llContent,
      @Nullable LinearLayout llEmptyList, @Nullable LinearLayout llMenuOptionListCompany,
      @Nullable RelativeLayout rlBanner, @Nullable RelativeLayout rlCampaignBannerTablet,
      @Nullable RelativeLayout rlHeader, @NonNull RelativeLayout rlRootView,
      @Nullable TextView tvCampaignDetailAllTablet,
      @Nullable TextView tvCampaignDetailDeclinedTablet,
      @Nullable TextView tvCampaignDetailEngagedTablet,
      @Nullable TextView tvCampaignDetailPendingTablet,
      @Nullable TextView tvCampaignDetailResponseTablet,
      @Nullable TextViewCustomView tvEmptyString, @Nullable TextViewSemiBoldCustomView tvFilterClear,
      @Nullable View viewLine2) {
    this.rootView = rootView;
    this.bottomSheetMain = bottomSheetMain;
    this.cVCampaignBannerTablet = cVCampaignBannerTablet;
    this.container = container;
    this.containerCampaignsTypeTablet = containerCampaignsTypeTablet;
    this.containerCompany = containerCompany;
    this.containerDetail = containerDetail;
    this.containerInbox = containerInbox;
    this.containerNoFooter = containerNoFooter;
    this.containerNoHeader = containerNoHeader;
    this.containerViewAsUser = containerViewAsUser;
    this.imageArrow = imageArrow;
    this.imgLeadNoData = imgLeadNoData;
    this.layoutAction = layoutAction;
    this.layoutFooter = layoutFooter;
    this.layoutLoadingMain = layoutLoadingMain;
    this.layoutMainHeader = layoutMainHeader;
    this.layoutMenuViewAsUserTablet = layoutMenuViewAsUserTablet;
    this.layoutToolbar = layoutToolbar;
    this.llBack = llBack;
    this.llContent = llContent;
    this.llEmptyList = llEmptyList;
    this.llMenuOptionListCompany = llMenuOptionListCompany;
    this.rlBanner = rlBanner;
    this.rlCampaignBannerTablet = rlCampaignBannerTablet;
    this.rlHeader = rlHeader;
    this.rlRootView = rlRootView;
    this.tvCampaignDetailAllTablet = tvCampaignDetailAllTablet;
    this.tvCampaignDetailDeclinedTablet = tvCampaignDetailDeclinedTablet;
    this.tvCampaignDetailEngagedTablet = tvCampaignDetailEngagedTablet;
    this.tvCampaignDetailPendingTablet = tvCampaignDetailPendingTablet;
    this.tvCampaignDetailResponseTablet = tvCampaignDetailResponseTablet;
    this.tvEmptyString = tvEmptyString;
    this.tvFilterClear = tvFilterClear;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; whether the view is attached is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below;
    // the other views may be absent from some layout variants.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a BottomSheetLayout fails
      // here with ClassCastException, before any required-view check and without the missing-ID
      // message.
      BottomSheetLayout bottomSheetMain = (BottomSheetLayout) rootView;

      // Optional lookups leave id untouched and never break, so a null result simply becomes a
      // null field.
      CardView cVCampaignBannerTablet = rootView.findViewById(R.id.cVCampaignBannerTablet);

      // id is set just before each required lookup so that, after a break, it holds that view's ID
      // and not an earlier one.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      FrameLayout containerCampaignsTypeTablet = rootView.findViewById(R.id.containerCampaignsTypeTablet);

      FrameLayout containerCompany = rootView.findViewById(R.id.containerCompany);

      FrameLayout containerDetail = rootView.findViewById(R.id.containerDetail);

      FrameLayout containerInbox = rootView.findViewById(R.id.containerInbox);

      FrameLayout containerNoFooter = rootView.findViewById(R.id.containerNoFooter);

      FrameLayout containerNoHeader = rootView.findViewById(R.id.containerNoHeader);

      FrameLayout containerViewAsUser = rootView.findViewById(R.id.containerViewAsUser);

      ImageView imageArrow = rootView.findViewById(R.id.image_arrow);

      ImageView imgLeadNoData = rootView.findViewById(R.id.imgLeadNoData);

      // For an optional include, the nested bind runs only on a found view; any exception that
      // bind throws propagates out of this method.
      View layoutAction = rootView.findViewById(R.id.layoutAction);
      LayoutRightBannerBinding binding_layoutAction;
      if (layoutAction != null) {
        binding_layoutAction = LayoutRightBannerBinding.bind(layoutAction);
      } else {
        binding_layoutAction = null;
      }

      View layoutFooter = rootView.findViewById(R.id.layoutFooter);
      FooterAppBinding binding_layoutFooter;
      if (layoutFooter != null) {
        binding_layoutFooter = FooterAppBinding.bind(layoutFooter);
      } else {
        binding_layoutFooter = null;
      }

      // Required include: the null check comes before LayoutLoadingBinding.bind, so the nested
      // bind is only ever handed a non-null view.
      id = R.id.layoutLoadingMain;
      View layoutLoadingMain = rootView.findViewById(R.id.layoutLoadingMain);
      if (layoutLoadingMain == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoadingMain = LayoutLoadingBinding.bind(layoutLoadingMain);

      View layoutMainHeader = rootView.findViewById(R.id.layoutMainHeader);
      HeaderAppBinding binding_layoutMainHeader;
      if (layoutMainHeader != null) {
        binding_layoutMainHeader = HeaderAppBinding.bind(layoutMainHeader);
      } else {
        binding_layoutMainHeader = null;
      }

      RelativeLayout layoutMenuViewAsUserTablet = rootView.findViewById(R.id.layoutMenuViewAsUserTablet);

      // The layout_toolbar include is optional here and is wrapped as AppBarMainBinding when
      // present.
      View layoutToolbar = rootView.findViewById(R.id.layout_toolbar);
      AppBarMainBinding binding_layoutToolbar;
      if (layoutToolbar != null) {
        binding_layoutToolbar = AppBarMainBinding.bind(layoutToolbar);
      } else {
        binding_layoutToolbar = null;
      }

      View llBack = rootView.findViewById(R.id.llBack);
      LayoutBackButtonBinding binding_llBack;
      if (llBack != null) {
        binding_llBack = LayoutBackButtonBinding.bind(llBack);
      } else {
        binding_llBack = null;
      }

      LinearLayout llContent = rootView.findViewById(R.id.llContent);

      LinearLayout llEmptyList = rootView.findViewById(R.id.llEmptyList);

      LinearLayout llMenuOptionListCompany = rootView.findViewById(R.id.llMenuOptionListCompany);

      RelativeLayout rlBanner = rootView.findViewById(R.id.rlBanner);

      RelativeLayout rlCampaignBannerTablet = rootView.findViewById(R.id.rlCampaignBannerTablet);

      RelativeLayout rlHeader = rootView.findViewById(R.id.rlHeader);

      // Last required check; if container and layoutLoadingMain were found but this view is
      // missing, id holds R.id.rlRootView and the error names it.
      id = R.id.rlRootView;
      RelativeLayout rlRootView = rootView.findViewById(R.id.rlRootView);
      if (rlRootView == null) {
        break missingId;
      }

      TextView tvCampaignDetailAllTablet = rootView.findViewById(R.id.tvCampaignDetailAllTablet);

      TextView tvCampaignDetailDeclinedTablet = rootView.findViewById(R.id.tvCampaignDetailDeclinedTablet);

      TextView tvCampaignDetailEngagedTablet = rootView.findViewById(R.id.tvCampaignDetailEngagedTablet);

      TextView tvCampaignDetailPendingTablet = rootView.findViewById(R.id.tvCampaignDetailPendingTablet);

      TextView tvCampaignDetailResponseTablet = rootView.findViewById(R.id.tvCampaignDetailResponseTablet);

      TextViewCustomView tvEmptyString = rootView.findViewById(R.id.tvEmptyString);

      TextViewSemiBoldCustomView tvFilterClear = rootView.findViewById(R.id.tvFilterClear);

      View viewLine2 = rootView.findViewById(R.id.viewLine2);

      // Reached only when all three required views were found; the root is passed twice, as
      // rootView and as bottomSheetMain.
      return new ActivityMainBinding((BottomSheetLayout) rootView, bottomSheetMain,
          cVCampaignBannerTablet, container, containerCampaignsTypeTablet, containerCompany,
          containerDetail, containerInbox, containerNoFooter, containerNoHeader, containerViewAsUser,
          imageArrow, imgLeadNoData, binding_layoutAction, binding_layoutFooter,
          binding_layoutLoadingMain, binding_layoutMainHeader, layoutMenuViewAsUserTablet,
          binding_layoutToolbar, binding_llBack, llContent, llEmptyList, llMenuOptionListCompany,
          rlBanner, rlCampaignBannerTablet, rlHeader, rlRootView, tvCampaignDetailAllTablet,
          tvCampaignDetailDeclinedTablet, tvCampaignDetailEngagedTablet,
          tvCampaignDetailPendingTablet, tvCampaignDetailResponseTablet, tvEmptyString, tvFilterClear,
          viewLine2);
    }
    // Example: if container is present but layoutLoadingMain is absent, id was last set to
    // R.id.layoutLoadingMain, so getResourceName yields that entry's full name in
    // package:type/entry form and the message is the fixed prefix followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
