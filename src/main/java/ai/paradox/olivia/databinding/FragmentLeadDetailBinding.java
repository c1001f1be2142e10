/*
 * Binds the views of the fragment_lead_detail layout to typed final fields, so callers can reach
 * them without repeated ID lookups. The inflate overloads build the view tree from that layout
 * resource and pass its root to bind. bind looks up every ID under the root, wraps each included
 * sub-layout in its own binding class, and hands everything to the private constructor. Views
 * marked NonNull are required: if one is missing, bind stops at the first gap and throws a
 * NullPointerException naming that ID, while the others may stay null. Because the fields are
 * final, an instance always reflects the tree as it stood when it was bound.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.BottomSheetCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per looked-up view. The NonNull and Nullable marks follow bind exactly: a
 * NonNull field matches a lookup that aborts binding when the view is absent. A Nullable field
 * matches a lookup whose result is passed on unchecked, so callers must null-check those before
 * use.
 */
public final class FragmentLeadDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind casts the view it receives
   * to RelativeLayout, so a root of any other type fails with ClassCastException before any
   * instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable because bind passes the lookup result through unchecked, so this is null whenever the
   * layout tree has no view with this ID.
   */
  @Nullable
  public final BottomSheetCustomView bottomSheetDetail;

  @Nullable
  public final CardView cVUsers;

  @Nullable
  public final FrameLayout containerAbout;

  @Nullable
  public final FrameLayout containerAssessment;

  /**
   * The first required view in lookup order. bind aborts when it is missing, so any constructed
   * instance holds a non-null value here.
   */
  @NonNull
  public final FrameLayout containerDetailSuggestion;

  @Nullable
  public final FrameLayout containerHire;

  @Nullable
  public final FrameLayout containerNote;

  @Nullable
  public final FrameLayout containerOrientation;

  @Nullable
  public final FrameLayout containerResume;

  /**
   * Required: bind throws if the tree has no view with this ID, so code using an instance can
   * dereference it without a check.
   */
  @NonNull
  public final HorizontalScrollView hSCVTokens;

  @Nullable
  public final ImageView imgAttachment;

  @Nullable
  public final ImageView imgConversationHistory;

  @Nullable
  public final ImageView imgConversationHistoryPortrait;

  @NonNull
  public final ImageView imgCurrentStatus;

  @Nullable
  public final ImageView imgDetailDetail;

  @Nullable
  public final ImageView imgDetailTabIcon;

  @NonNull
  public final ImageView imgInboxDetailReminder;

  /**
   * Typed as plain View even though the other img fields are ImageView, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View imgMenuDotInboxCandidate;

  @Nullable
  public final ImageView imgReferBy;

  @Nullable
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgSpamInboxCandidate;

  @Nullable
  public final ImageView imgTabNext;

  @Nullable
  public final ImageView imgTabPre;

  /**
   * A nested binding rather than a raw view. It is null when no view with this ID exists, and then
   * none of the included layout's children can be reached through it.
   */
  @Nullable
  public final LayoutBackButtonBinding layoutBack;

  /**
   * Required nested binding. It is built only after bind has confirmed the included root exists,
   * so it is never null and wraps that subtree's own views.
   */
  @NonNull
  public final LayoutLeaderDetailHeaderBinding layoutDetailHeader;

  @Nullable
  public final FrameLayout layoutHireNoteResumeTab;

  /**
   * Required nested binding for an included layout, created from the included root view that bind
   * found under this ID.
   */
  @NonNull
  public final LayoutMessageScheduleBinding layoutMessageSchedule;

  @NonNull
  public final LayoutRequestVideoBinding layoutRequestVideo;

  @NonNull
  public final ItemSendMessageBinding layoutSendMessage;

  /**
   * Required nested binding. Despite its name, bind treats it like the other required includes and
   * aborts when the view is absent.
   */
  @NonNull
  public final LayoutConversationBinding layoutTemp;

  @Nullable
  public final LinearLayout llBackOnly;

  @NonNull
  public final LinearLayout llDetailSpam;

  /**
   * Typed as RecyclerView even though its name follows the LinearLayout fields, so adapter and
   * layout-manager calls apply to it directly.
   */
  @Nullable
  public final RecyclerView llDetailTab;

  @Nullable
  public final LinearLayout llDetailTabs;

  @Nullable
  public final LinearLayout llInboxDetailBannerNoData;

  @NonNull
  public final LinearLayout llInboxDetailIntroAlert;

  @Nullable
  public final LinearLayout llMessageChat;

  @NonNull
  public final LinearLayout llSendMessageChatPhone;

  @NonNull
  public final LinearLayout llTokens;

  @Nullable
  public final LinearLayout llType;

  /**
   * Optional list view. It is null when the layout tree lacks this ID, so adapter setup must check
   * for null first.
   */
  @Nullable
  public final RecyclerView rCVUsers;

  @Nullable
  public final RelativeLayout rlAction;

  @Nullable
  public final RelativeLayout rlConversationHeader;

  @Nullable
  public final RelativeLayout rlConversationHeaderPortrait;

  @NonNull
  public final RelativeLayout rlCurrentStatus;

  @Nullable
  public final RelativeLayout rlDetailConversation;

  @NonNull
  public final RelativeLayout rlDetailSuggestion;

  @Nullable
  public final RelativeLayout rlDetailTab;

  @Nullable
  public final RelativeLayout rlDetails;

  @Nullable
  public final RelativeLayout rlTabs;

  @NonNull
  public final RelativeLayout rlTop;

  @Nullable
  public final RelativeLayout rlViewList;

  /**
   * Optional scroll container. Callers that scroll or measure it must handle null, because bind
   * never checks it.
   */
  @Nullable
  public final NestedScrollView sCVDetailTabs;

  @NonNull
  public final TextViewCustomView tvArchiveInboxCandidate;

  @Nullable
  public final TextViewSemiBoldCustomView tvClearFilter;

  @NonNull
  public final TextViewSemiBoldCustomView tvCurrentStatus;

  @Nullable
  public final TextViewSemiBoldCustomView tvDetailConversation;

  @NonNull
  public final TextViewCustomView tvInboxDetailActionLive;

  @NonNull
  public final TextViewSemiBoldCustomView tvInboxDetailIntroAlertText;

  @Nullable
  public final TextViewCustomView tvInboxEmptyString;

  @NonNull
  public final TextViewCustomView tvLikeInboxCandidate;

  @NonNull
  public final TextViewCustomView tvSpamInboxCandidate;

  @Nullable
  public final TextViewCustomView tvTabName;

  @Nullable
  public final View viewDetailTabsSpace;

  /**
   * Required nested binding wrapping the included view found under this ID, typed as that
   * include's binding class rather than a View.
   */
  @NonNull
  public final LayoutScheduleBinding viewInboxDetailInterviewBanner;

  @Nullable
  public final View viewLine1;

  @Nullable
  public final View viewLine2;

  @Nullable
  public final View viewLineConversation;

  @Nullable
  public final View viewLineConversationPortrait;

  @NonNull
  public final View viewLineDetail;

  @NonNull
  public final View viewLineFooter;

  @Nullable
  public final View viewLineTab;

  /**
   * The last required view in bind's lookup order.
   */
  @NonNull
  public final View viewPinned;

  /**
   * Private, so instances come only from bind. This is why every NonNull parameter has already
   * been null-checked before it arrives here.
   */
  private FragmentLeadDetailBinding(@NonNull RelativeLayout rootView,
      @Nullable BottomSheetCustomView bottomSheetDetail, @Nullable CardView cVUsers,
      @Nullable FrameLayout containerAbout, @Nullable FrameLayout containerAssessment,
      @NonNull FrameLayout containerDetailSuggestion, @Nullable FrameLayout containerHire,
      @Nullable FrameLayout containerNote, @Nullable FrameLayout containerOrientation,
      @Nullable FrameLayout containerResume, @NonNull HorizontalScrollView hSCVTokens,
      @Nullable ImageView imgAttachment, @Nullable ImageView imgConversationHistory,
      @Nullable ImageView imgConversationHistoryPortrait, @NonNull ImageView imgCurrentStatus,
      @Nullable ImageView imgDetailDetail, @Nullable ImageView imgDetailTabIcon,
      @NonNull ImageView imgInboxDetailReminder, @NonNull View imgMenuDotInboxCandidate,
      @Nullable ImageView imgReferBy, @Nullable ImageView imgReply,
      @NonNull ImageView imgSpamInboxCandidate, @Nullable ImageView imgTabNext,
      @Nullable ImageView imgTabPre, @Nullable LayoutBackButtonBinding layoutBack,
      @NonNull LayoutLeaderDetailHeaderBinding layoutDetailHeader,
      @Nullable FrameLayout layoutHireNoteResumeTab,
      @NonNull LayoutMessageScheduleBinding layoutMessageSchedule,
      @NonNull LayoutRequestVideoBinding layoutRequestVideo,
      @NonNull ItemSendMessageBinding layoutSendMessage, @NonNull LayoutConversationBinding layoutTemp,
      @Nullable LinearLayout llBackOnly, @NonNull LinearLayout llDetailSpam,
      @Nullable RecyclerView llDetailTab, @Nullable LinearLayout llDetailTabs,
      @Nullable LinearLayout llInboxDetailBannerNoData, @NonNull LinearLayout llInboxDetailIntroAlert,
      @Nullable LinearLayout llMessageChat, @NonNull LinearLayout llSendMessageChatPhone,
      @NonNull LinearLayout llTokens, @Nullable LinearLayout llType,
      @Nullable RecyclerView rCVUsers, @Nullable RelativeLayout rlAction,
      @Nullable RelativeLayout rlConversationHeader,
      @Nullable RelativeLayout rlConversationHeaderPortrait, @NonNull RelativeLayout rlCurrentStatus,
      @Nullable RelativeLayout rlDetailConversation, @NonNull RelativeLayout rlDetailSuggestion,
      @Nullable RelativeLayout rlDetailTab, @Nullable RelativeLayout rlDetails,
      @Nullable RelativeLayout rlTabs, @NonNull RelativeLayout rlTop,
      @Nullable RelativeLayout rlViewList, @Nullable NestedScrollView sCVDetailTabs,
      @NonNull TextViewCustomView tvArchiveInboxCandidate,
      @Nullable TextViewSemiBoldCustomView tvClearFilter,
      @NonNull TextViewSemiBoldCustomView tvCurrentStatus,
      @Nullable TextViewSemiBoldCustomView tvDetailConversation,
      @NonNull TextViewCustomView tvInboxDetailActionLive,
      @NonNull TextViewSemiBoldCustomView tvInboxDetailIntroAlertText,
      @Nullable TextViewCustomView tvInboxEmptyString,
      @NonNull TextViewCustomView tvLikeInboxCandidate,
      @NonNull TextViewCustomView tvSpamInboxCandidate, @Nullable TextViewCustomView tvTabName,
      @Nullable View viewDetailTabsSpace,
      @NonNull LayoutScheduleBinding viewInboxDetailInterviewBanner, @Nullable View viewLine1,
      @Nullable View viewLine2, @Nullable View viewLineConversation,
      @Nullable View viewLineConversationPortrait, @NonNull View viewLineDetail,
      @NonNull View viewLineFooter, @Nullable View viewLineTab, @NonNull View viewPinned) {
    // Each field is copied from the parameter of the same name. Many neighbouring parameters share
    // a type, such as the seven FrameLayouts, so the compiler would not catch a change in the
    // order of arguments at the call site: it would quietly swap views.
    this.rootView = rootView;
    this.bottomSheetDetail = bottomSheetDetail;
    this.cVUsers = cVUsers;
    this.containerAbout = containerAbout;
    this.containerAssessment = containerAssessment;
    this.containerDetailSuggestion = containerDetailSuggestion;
    this.containerHire = containerHire;
    this.containerNote = containerNote;
    this.containerOrientation = containerOrientation;
    this.containerResume = containerResume;
    this.hSCVTokens = hSCVTokens;
    this.imgAttachment = imgAttachment;
    this.imgConversationHistory = imgConversationHistory;
    this.imgConversationHistoryPortrait = imgConversationHistoryPortrait;
    this.imgCurrentStatus = imgCurrentStatus;
    this.imgDetailDetail = imgDetailDetail;
    this.imgDetailTabIcon = imgDetailTabIcon;
    this.imgInboxDetailReminder = imgInboxDetailReminder;
    this.imgMenuDotInboxCandidate = imgMenuDotInboxCandidate;
    this.imgReferBy = imgReferBy;
    this.imgReply = imgReply;
    this.imgSpamInboxCandidate = imgSpamInboxCandidate;
    this.imgTabNext = imgTabNext;
    this.imgTabPre = imgTabPre;
    this.layoutBack = layoutBack;
    this.layoutDetailHeader = layoutDetailHeader;
    this.layoutHireNoteResumeTab = layoutHireNoteResumeTab;
    this.layoutMessageSchedule = layoutMessageSchedule;
    this.layoutRequestVideo = layoutRequestVideo;
    this.layoutSendMessage = layoutSendMessage;
    this.layoutTemp = layoutTemp;
    this.llBackOnly = llBackOnly;
    this.llDetailSpam = llDetailSpam;
    this.llDetailTab = llDetailTab;
    this.llDetailTabs = llDetailTabs;
    this.llInboxDetailBannerNoData = llInboxDetailBannerNoData;
    this.llInboxDetailIntroAlert = llInboxDetailIntroAlert;
    this.llMessageChat = llMessageChat;
    this.llSendMessageChatPhone = llSendMessageChatPhone;
    this.llTokens = llTokens;
    this.llType = llType;
    this.rCVUsers = rCVUsers;
    this.rlAction = rlAction;
    this.rlConversationHeader = rlConversationHeader;
    this.rlConversationHeaderPortrait = rlConversationHeaderPortrait;
    this.rlCurrentStatus = rlCurrentStatus;
    this.rlDetailConversation = rlDetailConversation;
    this.rlDetailSuggestion = rlDetailSuggestion;
    this.rlDetailTab = rlDetailTab;
    this.rlDetails = rlDetails;
    this.rlTabs = rlTabs;
    this.rlTop = rlTop;
    this.rlViewList = rlViewList;
    this.sCVDetailTabs = sCVDetailTabs;
    this.tvArchiveInboxCandidate = tvArchiveInboxCandidate;
    this.tvClearFilter = tvClearFilter;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvDetailConversation = tvDetailConversation;
    this.tvInboxDetailActionLive = tvInboxDetailActionLive;
    this.tvInboxDetailIntroAlertText = tvInboxDetailIntroAlertText;
    this.tvInboxEmptyString = tvInboxEmptyString;
    this.tvLikeInboxCandidate = tvLikeInboxCandidate;
    this.tvSpamInboxCandidate = tvSpamInboxCandidate;
    this.tvTabName = tvTabName;
    this.viewDetailTabsSpace = viewDetailTabsSpace;
    this.viewInboxDetailInterviewBanner = viewInboxDetailInterviewBanner;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLineConversation = viewLineConversation;
    this.viewLineConversationPortrait = viewLineConversationPortrait;
    this.viewLineDetail = viewLineDetail;
    this.viewLineFooter = viewLineFooter;
    this.viewLineTab = viewLineTab;
    this.viewPinned = viewPinned;
  }

  /**
   * Narrows the ViewBinding contract's View return type to RelativeLayout. Callers can therefore
   * use the root's RelativeLayout API without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root bind received, so it is the view to pass to a fragment or add to a
    // container.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, LayoutInflater has nothing to build
   * the root's layout parameters from, so the layout_ attributes on the root element are ignored.
   */
  @NonNull
  public static FragmentLeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both paths share the same inflate-then-bind
    // steps.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls addView on it directly.
   */
  @NonNull
  public static FragmentLeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. The parent still supplies layout parameters, but the
    // inflater then returns the layout's own root instead of the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_lead_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view. A null parent
    // here with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups walk the same subtree whether or not it
    // was added to the parent.
    return bind(root);
  }

  /**
   * Every view is looked up under the given root. Optional results pass through unchecked, each
   * required result is checked right after its lookup, and each include is wrapped in its binding.
   * The first missing required view ends the lookups and throws.
   */
  @NonNull
  public static FragmentLeadDetailBinding bind(@NonNull View rootView) {
    // Only some views are required; optional ones may be absent in other layout variants.
    int id;
    // A labeled block used as a jump target. Each break skips the constructor call and lands on
    // the exception code below, with id still holding the ID whose lookup just failed. For
    // example, if only viewPinned were absent, every earlier lookup would succeed and id would
    // equal R.id.viewPinned at the break.
    missingId: {
      // id is assigned before every lookup, not only the required ones. That way it always names
      // the most recent lookup when a break happens.
      id = R.id.bottomSheetDetail;
      // findViewById searches the root and its descendants and returns null when nothing matches.
      // For optional views like this one, that null simply becomes the field value.
      BottomSheetCustomView bottomSheetDetail = rootView.findViewById(id);

      id = R.id.cVUsers;
      CardView cVUsers = rootView.findViewById(id);

      id = R.id.containerAbout;
      FrameLayout containerAbout = rootView.findViewById(id);

      id = R.id.containerAssessment;
      FrameLayout containerAssessment = rootView.findViewById(id);

      id = R.id.containerDetailSuggestion;
      FrameLayout containerDetailSuggestion = rootView.findViewById(id);
      // First required check. Nothing has been built yet, so aborting here leaves no partly made
      // binding behind.
      if (containerDetailSuggestion == null) {
        break missingId;
      }

      id = R.id.containerHire;
      FrameLayout containerHire = rootView.findViewById(id);

      id = R.id.containerNote;
      FrameLayout containerNote = rootView.findViewById(id);

      id = R.id.containerOrientation;
      FrameLayout containerOrientation = rootView.findViewById(id);

      id = R.id.containerResume;
      FrameLayout containerResume = rootView.findViewById(id);

      id = R.id.hSCVTokens;
      HorizontalScrollView hSCVTokens = rootView.findViewById(id);
      // Required check. The order of these checks decides which ID the exception names when
      // several required views are missing: always the first in this sequence.
      if (hSCVTokens == null) {
        break missingId;
      }

      id = R.id.imgAttachment;
      ImageView imgAttachment = rootView.findViewById(id);

      id = R.id.imgConversationHistory;
      ImageView imgConversationHistory = rootView.findViewById(id);

      id = R.id.imgConversationHistoryPortrait;
      ImageView imgConversationHistoryPortrait = rootView.findViewById(id);

      id = R.id.imgCurrentStatus;
      ImageView imgCurrentStatus = rootView.findViewById(id);
      if (imgCurrentStatus == null) {
        break missingId;
      }

      id = R.id.imgDetailDetail;
      ImageView imgDetailDetail = rootView.findViewById(id);

      id = R.id.imgDetailTabIcon;
      ImageView imgDetailTabIcon = rootView.findViewById(id);

      id = R.id.imgInboxDetailReminder;
      ImageView imgInboxDetailReminder = rootView.findViewById(id);
      if (imgInboxDetailReminder == null) {
        break missingId;
      }

      id = R.id.imgMenuDotInboxCandidate;
      // Looked up as View, matching the field's type, so no ImageView cast is involved even though
      // the name suggests an image.
      View imgMenuDotInboxCandidate = rootView.findViewById(id);
      if (imgMenuDotInboxCandidate == null) {
        break missingId;
      }

      id = R.id.imgReferBy;
      ImageView imgReferBy = rootView.findViewById(id);

      id = R.id.imgReply;
      ImageView imgReply = rootView.findViewById(id);

      id = R.id.imgSpamInboxCandidate;
      ImageView imgSpamInboxCandidate = rootView.findViewById(id);
      if (imgSpamInboxCandidate == null) {
        break missingId;
      }

      id = R.id.imgTabNext;
      ImageView imgTabNext = rootView.findViewById(id);

      id = R.id.imgTabPre;
      ImageView imgTabPre = rootView.findViewById(id);

      id = R.id.layoutBack;
      View layoutBack = rootView.findViewById(id);
      // An optional include yields a null nested binding instead of failing, so the outer binding
      // still builds when this view is absent.
      LayoutBackButtonBinding binding_layoutBack = layoutBack != null ? LayoutBackButtonBinding.bind(layoutBack) : null;

      id = R.id.layoutDetailHeader;
      View layoutDetailHeader = rootView.findViewById(id);
      // Required include: the null check must come before the nested bind call, so that call never
      // receives a null root.
      if (layoutDetailHeader == null) {
        break missingId;
      }
      // The nested binding does its own lookups inside the included subtree. Its views are reached
      // through this object rather than through top-level fields.
      LayoutLeaderDetailHeaderBinding binding_layoutDetailHeader = LayoutLeaderDetailHeaderBinding.bind(layoutDetailHeader);

      id = R.id.layoutHireNoteResumeTab;
      FrameLayout layoutHireNoteResumeTab = rootView.findViewById(id);

      id = R.id.layoutMessageSchedule;
      View layoutMessageSchedule = rootView.findViewById(id);
      if (layoutMessageSchedule == null) {
        break missingId;
      }
      // Built only after the preceding check passed, so the nested bind always gets an existing
      // view.
      LayoutMessageScheduleBinding binding_layoutMessageSchedule = LayoutMessageScheduleBinding.bind(layoutMessageSchedule);

      id = R.id.layoutRequestVideo;
      View layoutRequestVideo = rootView.findViewById(id);
      if (layoutRequestVideo == null) {
        break missingId;
      }
      LayoutRequestVideoBinding binding_layoutRequestVideo = LayoutRequestVideoBinding.bind(layoutRequestVideo);

      id = R.id.layoutSendMessage;
      View layoutSendMessage = rootView.findViewById(id);
      if (layoutSendMessage == null) {
        break missingId;
      }
      // The included view's ID differs from its binding class name. Only the ID decides which view
      // is found here.
      ItemSendMessageBinding binding_layoutSendMessage = ItemSendMessageBinding.bind(layoutSendMessage);

      id = R.id.layoutTemp;
      View layoutTemp = rootView.findViewById(id);
      if (layoutTemp == null) {
        break missingId;
      }
      // Nested binding for the required include found under this ID, created after its null check
      // like the other required includes.
      LayoutConversationBinding binding_layoutTemp = LayoutConversationBinding.bind(layoutTemp);

      id = R.id.llBackOnly;
      LinearLayout llBackOnly = rootView.findViewById(id);

      id = R.id.llDetailSpam;
      LinearLayout llDetailSpam = rootView.findViewById(id);
      if (llDetailSpam == null) {
        break missingId;
      }

      id = R.id.llDetailTab;
      // Assigned straight into a RecyclerView variable, so the declared type must match the view
      // found under this ID.
      RecyclerView llDetailTab = rootView.findViewById(id);

      id = R.id.llDetailTabs;
      LinearLayout llDetailTabs = rootView.findViewById(id);

      id = R.id.llInboxDetailBannerNoData;
      LinearLayout llInboxDetailBannerNoData = rootView.findViewById(id);

      id = R.id.llInboxDetailIntroAlert;
      LinearLayout llInboxDetailIntroAlert = rootView.findViewById(id);
      if (llInboxDetailIntroAlert == null) {
        break missingId;
      }

      id = R.id.llMessageChat;
      LinearLayout llMessageChat = rootView.findViewById(id);

      id = R.id.llSendMessageChatPhone;
      LinearLayout llSendMessageChatPhone = rootView.findViewById(id);
      if (llSendMessageChatPhone == null) {
        break missingId;
      }

      id = R.id.llTokens;
      LinearLayout llTokens = rootView.findViewById(id);
      if (llTokens == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);

      id = R.id.rCVUsers;
      RecyclerView rCVUsers = rootView.findViewById(id);

      id = R.id.rlAction;
      RelativeLayout rlAction = rootView.findViewById(id);

      id = R.id.rlConversationHeader;
      RelativeLayout rlConversationHeader = rootView.findViewById(id);

      id = R.id.rlConversationHeaderPortrait;
      RelativeLayout rlConversationHeaderPortrait = rootView.findViewById(id);

      id = R.id.rlCurrentStatus;
      RelativeLayout rlCurrentStatus = rootView.findViewById(id);
      // Required container check, placed among optional lookups. Where a check sits affects only
      // which missing ID is reported first.
      if (rlCurrentStatus == null) {
        break missingId;
      }

      id = R.id.rlDetailConversation;
      RelativeLayout rlDetailConversation = rootView.findViewById(id);

      id = R.id.rlDetailSuggestion;
      RelativeLayout rlDetailSuggestion = rootView.findViewById(id);
      if (rlDetailSuggestion == null) {
        break missingId;
      }

      id = R.id.rlDetailTab;
      RelativeLayout rlDetailTab = rootView.findViewById(id);

      id = R.id.rlDetails;
      RelativeLayout rlDetails = rootView.findViewById(id);

      id = R.id.rlTabs;
      RelativeLayout rlTabs = rootView.findViewById(id);

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      // Required check. The rlTop view must exist for binding to finish.
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlViewList;
      RelativeLayout rlViewList = rootView.findViewById(id);

      id = R.id.sCVDetailTabs;
      NestedScrollView sCVDetailTabs = rootView.findViewById(id);

      id = R.id.tvArchiveInboxCandidate;
      TextViewCustomView tvArchiveInboxCandidate = rootView.findViewById(id);
      if (tvArchiveInboxCandidate == null) {
        // Required text view check; reaching the next lookup means it was found.
        break missingId;
      }

      id = R.id.tvClearFilter;
      TextViewSemiBoldCustomView tvClearFilter = rootView.findViewById(id);

      id = R.id.tvCurrentStatus;
      TextViewSemiBoldCustomView tvCurrentStatus = rootView.findViewById(id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tvDetailConversation;
      TextViewSemiBoldCustomView tvDetailConversation = rootView.findViewById(id);

      id = R.id.tvInboxDetailActionLive;
      TextViewCustomView tvInboxDetailActionLive = rootView.findViewById(id);
      if (tvInboxDetailActionLive == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailIntroAlertText;
      TextViewSemiBoldCustomView tvInboxDetailIntroAlertText = rootView.findViewById(id);
      if (tvInboxDetailIntroAlertText == null) {
        break missingId;
      }

      id = R.id.tvInboxEmptyString;
      TextViewCustomView tvInboxEmptyString = rootView.findViewById(id);

      id = R.id.tvLikeInboxCandidate;
      TextViewCustomView tvLikeInboxCandidate = rootView.findViewById(id);
      if (tvLikeInboxCandidate == null) {
        break missingId;
      }

      id = R.id.tvSpamInboxCandidate;
      TextViewCustomView tvSpamInboxCandidate = rootView.findViewById(id);
      if (tvSpamInboxCandidate == null) {
        // Required check. From here only the interview banner include and a few divider views
        // remain to be resolved.
        break missingId;
      }

      id = R.id.tvTabName;
      TextViewCustomView tvTabName = rootView.findViewById(id);

      id = R.id.viewDetailTabsSpace;
      View viewDetailTabsSpace = rootView.findViewById(id);

      id = R.id.viewInboxDetailInterviewBanner;
      View viewInboxDetailInterviewBanner = rootView.findViewById(id);
      if (viewInboxDetailInterviewBanner == null) {
        break missingId;
      }
      // The last include resolved. Its binding replaces the raw view in the argument list below.
      LayoutScheduleBinding binding_viewInboxDetailInterviewBanner = LayoutScheduleBinding.bind(viewInboxDetailInterviewBanner);

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);

      id = R.id.viewLineConversation;
      View viewLineConversation = rootView.findViewById(id);

      id = R.id.viewLineConversationPortrait;
      View viewLineConversationPortrait = rootView.findViewById(id);

      id = R.id.viewLineDetail;
      View viewLineDetail = rootView.findViewById(id);
      if (viewLineDetail == null) {
        // Required divider check. A missing divider aborts binding just as a missing content view
        // would.
        break missingId;
      }

      id = R.id.viewLineFooter;
      View viewLineFooter = rootView.findViewById(id);
      if (viewLineFooter == null) {
        break missingId;
      }

      id = R.id.viewLineTab;
      View viewLineTab = rootView.findViewById(id);

      id = R.id.viewPinned;
      View viewPinned = rootView.findViewById(id);
      // Last required check. Reaching the return below means every required lookup found a view.
      if (viewPinned == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout and passes nested bindings where included views were
      // found. Arguments follow the constructor's parameter order one for one.
      return new FragmentLeadDetailBinding((RelativeLayout) rootView, bottomSheetDetail, cVUsers,
          containerAbout, containerAssessment, containerDetailSuggestion, containerHire,
          containerNote, containerOrientation, containerResume, hSCVTokens, imgAttachment,
          imgConversationHistory, imgConversationHistoryPortrait, imgCurrentStatus, imgDetailDetail,
          imgDetailTabIcon, imgInboxDetailReminder, imgMenuDotInboxCandidate, imgReferBy, imgReply,
          imgSpamInboxCandidate, imgTabNext, imgTabPre, binding_layoutBack,
          binding_layoutDetailHeader, layoutHireNoteResumeTab, binding_layoutMessageSchedule,
          binding_layoutRequestVideo, binding_layoutSendMessage, binding_layoutTemp, llBackOnly,
          llDetailSpam, llDetailTab, llDetailTabs, llInboxDetailBannerNoData, llInboxDetailIntroAlert,
          llMessageChat, llSendMessageChatPhone, llTokens, llType, rCVUsers, rlAction,
          rlConversationHeader, rlConversationHeaderPortrait, rlCurrentStatus, rlDetailConversation,
          rlDetailSuggestion, rlDetailTab, rlDetails, rlTabs, rlTop, rlViewList, sCVDetailTabs,
          tvArchiveInboxCandidate, tvClearFilter, tvCurrentStatus, tvDetailConversation,
          tvInboxDetailActionLive, tvInboxDetailIntroAlertText, tvInboxEmptyString,
          tvLikeInboxCandidate, tvSpamInboxCandidate, tvTabName, viewDetailTabsSpace,
          binding_viewInboxDetailInterviewBanner, viewLine1, viewLine2, viewLineConversation,
          viewLineConversationPortrait, viewLineDetail, viewLineFooter, viewLineTab, viewPinned);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that resource name, so the
    // failure points at the layout instead of at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
