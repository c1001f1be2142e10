/*
 * Gives callers direct, typed references to the views of the fragment_campaign_new layout, so they
 * need no findViewById calls of their own. An instance comes either from inflate, which builds the
 * view tree from the layout resource, or from bind, which takes a tree that already exists. Both
 * inflate overloads end in bind, which looks up each view by ID once and passes the results to the
 * private constructor. Most lookups are required: the first one that returns null stops the
 * lookups, and bind throws with that ID's resource name. Six fields may be null, and every field
 * is final, so a binding stays tied to the one tree it was built from.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextSemiBoldView;
import ai.paradox.olivia.custom.FlowLayout;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, whose contract is met by getRoot alone. Every other member callers use
 * is a public final field, read directly with no getter and no further lookup.
 */
public final class FragmentCampaignNewBinding implements ViewBinding {
  /**
   * The tree's top view as passed to bind, exposed only through getRoot. bind casts it to
   * RelativeLayout, so the layout's top element must be one or bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxCustomView cBCampaignNewEvent;

  @NonNull
  public final FrameLayout containerCampaignIntro;

  @NonNull
  public final EditTextSemiBoldView edtCampaignNewTitle;

  @NonNull
  public final HorizontalScrollView hSCVCampaignNewLanguages;

  @NonNull
  public final ImageView imgAppBarTitleBack;

  @NonNull
  public final CircleImageView imgCampaignNewComposeAI;

  @NonNull
  public final ImageView imgCampaignNewLanguage;

  @NonNull
  public final ImageView imgCampaignNewNext;

  @NonNull
  public final ImageView imgCampaignNewPre;

  @NonNull
  public final FlowLayout layoutAudienceFilter;

  @NonNull
  public final RelativeLayout llCampaignContent;

  @NonNull
  public final LinearLayout llCampaignNewAI;

  @NonNull
  public final LinearLayout llCampaignNewAudienceContent;

  @NonNull
  public final LinearLayout llCampaignNewChanelType;

  /**
   * Declared as a plain View even though the other ll fields are layouts, so only View methods can
   * be called on it without a cast.
   */
  @NonNull
  public final View llCampaignNewCompose;

  @NonNull
  public final LinearLayout llCampaignNewEmailTab;

  @NonNull
  public final LinearLayout llCampaignNewEvent;

  /**
   * Held as TextViewCustomView and not as a LinearLayout, despite sharing the ll prefix with the
   * container fields around it.
   */
  @NonNull
  public final TextViewCustomView llCampaignNewFrom;

  @NonNull
  public final LinearLayout llCampaignNewInterview;

  @NonNull
  public final LinearLayout llCampaignNewIntro;

  @NonNull
  public final LinearLayout llCampaignNewLanguages;

  @NonNull
  public final LinearLayout llCampaignNewListCandidate;

  @NonNull
  public final LinearLayout llCampaignNewSMSEmail;

  @NonNull
  public final LinearLayout llCampaignNewSMSTab;

  @NonNull
  public final LinearLayout llCampaignNewSchedule;

  @NonNull
  public final LinearLayout llCampaignNewStatus;

  /**
   * Nullable because bind looks it up with no check. It is null whenever the inflated tree has no
   * view with this ID, so callers must test it before each use.
   */
  @Nullable
  public final TextViewBoldCustomView llCampaignNewTitle;

  @NonNull
  public final LinearLayout llCampaignScheduleContent;

  @NonNull
  public final RecyclerView rCVCampaignNewCandidates;

  @NonNull
  public final RelativeLayout rlCampaignBanner;

  /**
   * Nullable for the same reason as llCampaignNewTitle: an absent header never stops bind, it is
   * simply stored as null.
   */
  @Nullable
  public final RelativeLayout rlCampaignNewHeader;

  @NonNull
  public final RelativeLayout rlCampaignNewLanguage;

  @NonNull
  public final RelativeLayout rlCampaignNewTitleAudience;

  @NonNull
  public final NestedScrollView sCVCampaign;

  @NonNull
  public final AppCompatSpinner spinnerCampaignNewAttendee;

  /**
   * Held as TextViewCustomView, not AppCompatSpinner, despite its name. spinnerCampaignNewEvent,
   * spinnerCampaignScheduleDatetime and spinnerCampaignScheduleTimeZone are the same, so code
   * written for the AppCompatSpinner fields does not carry over to these four by name alone.
   */
  @NonNull
  public final TextViewCustomView spinnerCampaignNewAudience;

  @NonNull
  public final AppCompatSpinner spinnerCampaignNewConversation;

  @NonNull
  public final TextViewCustomView spinnerCampaignNewEvent;

  @NonNull
  public final AppCompatSpinner spinnerCampaignNewHour;

  @NonNull
  public final AppCompatSpinner spinnerCampaignNewInterviewType;

  @NonNull
  public final AppCompatSpinner spinnerCampaignNewMinute;

  @NonNull
  public final AppCompatSpinner spinnerCampaignNewType;

  @NonNull
  public final AppCompatSpinner spinnerCampaignScheduleAPM;

  @NonNull
  public final TextViewCustomView spinnerCampaignScheduleDatetime;

  @NonNull
  public final AppCompatSpinner spinnerCampaignScheduleHour;

  @NonNull
  public final TextViewCustomView spinnerCampaignScheduleTimeZone;

  /**
   * Declared as a plain View despite the tv prefix, so text methods need a cast to a concrete type
   * first.
   */
  @NonNull
  public final View tvCampaignBack;

  @NonNull
  public final TextViewCustomView tvCampaignNewAttendeesDurationTitle;

  @NonNull
  public final TextViewCustomView tvCampaignNewAttendeesError;

  @NonNull
  public final TextViewCustomView tvCampaignNewAttendeesTitle;

  @NonNull
  public final TextViewCustomView tvCampaignNewAudienceError;

  @NonNull
  public final TextViewCustomView tvCampaignNewAudienceTitle;

  @NonNull
  public final TextViewCustomView tvCampaignNewCampaignType;

  @NonNull
  public final TextViewCustomView tvCampaignNewChanelError;

  @NonNull
  public final TextViewCustomView tvCampaignNewComposeAI;

  @NonNull
  public final TextViewCustomView tvCampaignNewConversationError;

  @NonNull
  public final TextViewBoldCustomView tvCampaignNewCountCandidate;

  @NonNull
  public final TextViewCustomView tvCampaignNewCountRemaining;

  @NonNull
  public final TextViewCustomView tvCampaignNewDurationError;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewEmailTab;

  @NonNull
  public final TextViewCustomView tvCampaignNewEventError;

  @NonNull
  public final TextViewCustomView tvCampaignNewEventTitle;

  @NonNull
  public final TextViewCustomView tvCampaignNewInterviewTypeError;

  @NonNull
  public final TextViewCustomView tvCampaignNewInterviewTypeTitle;

  @NonNull
  public final TextViewBoldCustomView tvCampaignNewIntro;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewNext;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewSMSTab;

  @NonNull
  public final TextViewCustomView tvCampaignNewSelectChanel;

  @NonNull
  public final TextViewCustomView tvCampaignNewSelectChanelTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewSendMessage;

  @NonNull
  public final TextViewCustomView tvCampaignNewTestCampaign;

  @NonNull
  public final TextViewBoldCustomView tvCampaignNewTitle;

  @NonNull
  public final TextViewCustomView tvCampaignNewTitleDes;

  @NonNull
  public final TextViewCustomView tvCampaignNewTitleError;

  @NonNull
  public final TextViewCustomView tvCampaignNewTypeError;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignScheduleDes;

  @NonNull
  public final TextViewCustomView tvCampaignScheduleError;

  /**
   * This field and the next three are all nullable and looked up without checks, so any subset of
   * the four may be null on a given binding.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus;

  /**
   * The last required view in bind's lookup order, and a plain View, so only View methods apply to
   * it without a cast.
   */
  @NonNull
  public final View viewLine;

  private FragmentCampaignNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxCustomView cBCampaignNewEvent, @NonNull FrameLayout containerCampaignIntro,
      @NonNull EditTextSemiBoldView edtCampaignNewTitle,
      @NonNull HorizontalScrollView hSCVCampaignNewLanguages, @NonNull ImageView imgAppBarTitleBack,
      @NonNull CircleImageView imgCampaignNewComposeAI, @NonNull ImageView imgCampaignNewLanguage,
      @NonNull ImageView imgCampaignNewNext, @NonNull ImageView imgCampaignNewPre,
      @NonNull FlowLayout layoutAudienceFilter, @NonNull RelativeLayout llCampaignContent,
      @NonNull LinearLayout llCampaignNewAI, @NonNull LinearLayout llCampaignNewAudienceContent,
      @NonNull LinearLayout llCampaignNewChanelType, @NonNull View llCampaignNewCompose,
      @NonNull LinearLayout llCampaignNewEmailTab, @NonNull LinearLayout llCampaignNewEvent,
      @NonNull TextViewCustomView llCampaignNewFrom, @NonNull LinearLayout llCampaignNewInterview,
      @NonNull LinearLayout llCampaignNewIntro, @NonNull LinearLayout llCampaignNewLanguages,
      @NonNull LinearLayout llCampaignNewListCandidate,
      @NonNull LinearLayout llCampaignNewSMSEmail, @NonNull LinearLayout llCampaignNewSMSTab,
      @NonNull LinearLayout llCampaignNewSchedule, @NonNull LinearLayout llCampaignNewStatus,
      @Nullable TextViewBoldCustomView llCampaignNewTitle,
      @NonNull LinearLayout llCampaignScheduleContent,
      @NonNull RecyclerView rCVCampaignNewCandidates, @NonNull RelativeLayout rlCampaignBanner,
      @Nullable RelativeLayout rlCampaignNewHeader, @NonNull RelativeLayout rlCampaignNewLanguage,
      @NonNull RelativeLayout rlCampaignNewTitleAudience, @NonNull NestedScrollView sCVCampaign,
      @NonNull AppCompatSpinner spinnerCampaignNewAttendee,
      @NonNull TextViewCustomView spinnerCampaignNewAudience,
      @NonNull AppCompatSpinner spinnerCampaignNewConversation,
      @NonNull TextViewCustomView spinnerCampaignNewEvent,
      @NonNull AppCompatSpinner spinnerCampaignNewHour,
      @NonNull AppCompatSpinner spinnerCampaignNewInterviewType,
      @NonNull AppCompatSpinner spinnerCampaignNewMinute,
      @NonNull AppCompatSpinner spinnerCampaignNewType,
      @NonNull AppCompatSpinner spinnerCampaignScheduleAPM,
      @NonNull TextViewCustomView spinnerCampaignScheduleDatetime,
      @NonNull AppCompatSpinner spinnerCampaignScheduleHour,
      @NonNull TextViewCustomView spinnerCampaignScheduleTimeZone, @NonNull View tvCampaignBack,
      @NonNull TextViewCustomView tvCampaignNewAttendeesDurationTitle,
      @NonNull TextViewCustomView tvCampaignNewAttendeesError,
      @NonNull TextViewCustomView tvCampaignNewAttendeesTitle,
      @NonNull TextViewCustomView tvCampaignNewAudienceError,
      @NonNull TextViewCustomView tvCampaignNewAudienceTitle,
      @NonNull TextViewCustomView tvCampaignNewCampaignType,
      @NonNull TextViewCustomView tvCampaignNewChanelError,
      @NonNull TextViewCustomView tvCampaignNewComposeAI,
      @NonNull TextViewCustomView tvCampaignNewConversationError,
      @NonNull TextViewBoldCustomView tvCampaignNewCountCandidate,
      @NonNull TextViewCustomView tvCampaignNewCountRemaining,
      @NonNull TextViewCustomView tvCampaignNewDurationError,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewEmailTab,
      @NonNull TextViewCustomView tvCampaignNewEventError,
      @NonNull TextViewCustomView tvCampaignNewEventTitle,
      @NonNull TextViewCustomView tvCampaignNewInterviewTypeError,
      @NonNull TextViewCustomView tvCampaignNewInterviewTypeTitle,
      @NonNull TextViewBoldCustomView tvCampaignNewIntro,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewNext,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewSMSTab,
      @NonNull TextViewCustomView tvCampaignNewSelectChanel,
      @NonNull TextViewCustomView tvCampaignNewSelectChanelTitle,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewSendMessage,
      @NonNull TextViewCustomView tvCampaignNewTestCampaign,
      @NonNull TextViewBoldCustomView tvCampaignNewTitle,
      @NonNull TextViewCustomView tvCampaignNewTitleDes,
      @NonNull TextViewCustomView tvCampaignNewTitleError,
      @NonNull TextViewCustomView tvCampaignNewTypeError,
      @NonNull TextViewSemiBoldCustomView tvCampaignScheduleDes,
      @NonNull TextViewCustomView tvCampaignScheduleError,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus,
      @NonNull View viewLine) {
    // Each parameter goes into the field of the same name. Adding a view takes a field, a
    // parameter here, an assignment, and a lookup plus an argument in bind. Many parameters share
    // a type, such as TextViewCustomView, so swapping two adjacent arguments in bind still
    // compiles and silently binds the wrong views.
    this.rootView = rootView;
    this.cBCampaignNewEvent = cBCampaignNewEvent;
    this.containerCampaignIntro = containerCampaignIntro;
    this.edtCampaignNewTitle = edtCampaignNewTitle;
    this.hSCVCampaignNewLanguages = hSCVCampaignNewLanguages;
    this.imgAppBarTitleBack = imgAppBarTitleBack;
    this.imgCampaignNewComposeAI = imgCampaignNewComposeAI;
    this.imgCampaignNewLanguage = imgCampaignNewLanguage;
    this.imgCampaignNewNext = imgCampaignNewNext;
    this.imgCampaignNewPre = imgCampaignNewPre;
    this.layoutAudienceFilter = layoutAudienceFilter;
    this.llCampaignContent = llCampaignContent;
    this.llCampaignNewAI = llCampaignNewAI;
    this.llCampaignNewAudienceContent = llCampaignNewAudienceContent;
    this.llCampaignNewChanelType = llCampaignNewChanelType;
    this.llCampaignNewCompose = llCampaignNewCompose;
    this.llCampaignNewEmailTab = llCampaignNewEmailTab;
    this.llCampaignNewEvent = llCampaignNewEvent;
    this.llCampaignNewFrom = llCampaignNewFrom;
    this.llCampaignNewInterview = llCampaignNewInterview;
    this.llCampaignNewIntro = llCampaignNewIntro;
    this.llCampaignNewLanguages = llCampaignNewLanguages;
    this.llCampaignNewListCandidate = llCampaignNewListCandidate;
    this.llCampaignNewSMSEmail = llCampaignNewSMSEmail;
    this.llCampaignNewSMSTab = llCampaignNewSMSTab;
    this.llCampaignNewSchedule = llCampaignNewSchedule;
    this.llCampaignNewStatus = llCampaignNewStatus;
    // May store null here, since bind passes whatever its unchecked lookup returned.
    this.llCampaignNewTitle = llCampaignNewTitle;
    this.llCampaignScheduleContent = llCampaignScheduleContent;
    this.rCVCampaignNewCandidates = rCVCampaignNewCandidates;
    this.rlCampaignBanner = rlCampaignBanner;
    // May store null here, for the same reason as llCampaignNewTitle.
    this.rlCampaignNewHeader = rlCampaignNewHeader;
    this.rlCampaignNewLanguage = rlCampaignNewLanguage;
    this.rlCampaignNewTitleAudience = rlCampaignNewTitleAudience;
    this.sCVCampaign = sCVCampaign;
    this.spinnerCampaignNewAttendee = spinnerCampaignNewAttendee;
    this.spinnerCampaignNewAudience = spinnerCampaignNewAudience;
    this.spinnerCampaignNewConversation = spinnerCampaignNewConversation;
    this.spinnerCampaignNewEvent = spinnerCampaignNewEvent;
    this.spinnerCampaignNewHour = spinnerCampaignNewHour;
    this.spinnerCampaignNewInterviewType = spinnerCampaignNewInterviewType;
    this.spinnerCampaignNewMinute = spinnerCampaignNewMinute;
    this.spinnerCampaignNewType = spinnerCampaignNewType;
    this.spinnerCampaignScheduleAPM = spinnerCampaignScheduleAPM;
    this.spinnerCampaignScheduleDatetime = spinnerCampaignScheduleDatetime;
    this.spinnerCampaignScheduleHour = spinnerCampaignScheduleHour;
    this.spinnerCampaignScheduleTimeZone = spinnerCampaignScheduleTimeZone;
    this.tvCampaignBack = tvCampaignBack;
    this.tvCampaignNewAttendeesDurationTitle = tvCampaignNewAttendeesDurationTitle;
    this.tvCampaignNewAttendeesError = tvCampaignNewAttendeesError;
    this.tvCampaignNewAttendeesTitle = tvCampaignNewAttendeesTitle;
    this.tvCampaignNewAudienceError = tvCampaignNewAudienceError;
    this.tvCampaignNewAudienceTitle = tvCampaignNewAudienceTitle;
    this.tvCampaignNewCampaignType = tvCampaignNewCampaignType;
    this.tvCampaignNewChanelError = tvCampaignNewChanelError;
    this.tvCampaignNewComposeAI = tvCampaignNewComposeAI;
    this.tvCampaignNewConversationError = tvCampaignNewConversationError;
    this.tvCampaignNewCountCandidate = tvCampaignNewCountCandidate;
    this.tvCampaignNewCountRemaining = tvCampaignNewCountRemaining;
    this.tvCampaignNewDurationError = tvCampaignNewDurationError;
    this.tvCampaignNewEmailTab = tvCampaignNewEmailTab;
    this.tvCampaignNewEventError = tvCampaignNewEventError;
    this.tvCampaignNewEventTitle = tvCampaignNewEventTitle;
    this.tvCampaignNewInterviewTypeError = tvCampaignNewInterviewTypeError;
    this.tvCampaignNewInterviewTypeTitle = tvCampaignNewInterviewTypeTitle;
    this.tvCampaignNewIntro = tvCampaignNewIntro;
    this.tvCampaignNewNext = tvCampaignNewNext;
    this.tvCampaignNewSMSTab = tvCampaignNewSMSTab;
    this.tvCampaignNewSelectChanel = tvCampaignNewSelectChanel;
    this.tvCampaignNewSelectChanelTitle = tvCampaignNewSelectChanelTitle;
    this.tvCampaignNewSendMessage = tvCampaignNewSendMessage;
    this.tvCampaignNewTestCampaign = tvCampaignNewTestCampaign;
    this.tvCampaignNewTitle = tvCampaignNewTitle;
    this.tvCampaignNewTitleDes = tvCampaignNewTitleDes;
    this.tvCampaignNewTitleError = tvCampaignNewTitleError;
    this.tvCampaignNewTypeError = tvCampaignNewTypeError;
    this.tvCampaignScheduleDes = tvCampaignScheduleDes;
    this.tvCampaignScheduleError = tvCampaignScheduleError;
    // This and the next three assignments may each store null, independently of one another.
    this.tvItemCampaignFilterCandidateFisrt = tvItemCampaignFilterCandidateFisrt;
    this.tvItemCampaignFilterCandidateLast = tvItemCampaignFilterCandidateLast;
    this.tvItemCampaignFilterCandidateName = tvItemCampaignFilterCandidateName;
    this.tvItemCampaignFilterCandidateStatus = tvItemCampaignFilterCandidateStatus;
    this.viewLine = viewLine;
  }

  /**
   * Satisfies ViewBinding. It returns the stored root every time, without a new lookup or cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent. Without a parent, LayoutInflater cannot create layout params
   * for the root, so the root's layout_ attributes from the XML are not applied until some parent
   * supplies params.
   */
  @NonNull
  public static FragmentCampaignNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The false matters because the three-argument
    // overload dereferences parent when attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false. With true and a null
   * parent, parent.addView throws NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static FragmentCampaignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent rather than the layout's own root, and bind would
    // then cast the parent and search from it. Passing parent still lets the inflater build layout
    // params for the root from it.
    View root = inflater.inflate(R.layout.fragment_campaign_new, parent, false);
    // Attachment is done by hand so the method can keep the reference to the layout's own root and
    // still honour the caller's request.
    if (attachToParent) {
      // Adds the root with the layout params set during inflation. This happens before bind, so if
      // bind then throws for a missing view, the root is already a child of parent.
      parent.addView(root);
    }
    // The view given to bind is the layout's own top view in both branches, never the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding every required ID, including a tree
   * inflated elsewhere. It throws NullPointerException for the first missing required ID in the
   * order below. A root of another type causes ClassCastException, but only after every lookup has
   * succeeded, because the cast sits in the return statement.
   */
  @NonNull
  public static FragmentCampaignNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each required lookup, so after a
    // break it still names the one that failed.
    int id;
    // Labelled block: break missingId jumps past the block's end, skipping the return and landing
    // on the throw. The label shares its name with the String declared after the block, which is
    // allowed because Java keeps labels and local variables in separate namespaces.
    missingId: {
      // Lookups run in this fixed order, and the first null wins. If the tree lacks both this view
      // and viewLine, the error names only cBCampaignNewEvent.
      id = R.id.cBCampaignNewEvent;
      // findViewById checks rootView itself and all its descendants, so the ID may sit at any
      // depth. Its generic result is cast to the declared type on assignment, so a view of an
      // incompatible class under this ID throws ClassCastException here instead of yielding null.
      CheckBoxCustomView cBCampaignNewEvent = rootView.findViewById(id);
      if (cBCampaignNewEvent == null) {
        break missingId;
      }

      id = R.id.containerCampaignIntro;
      FrameLayout containerCampaignIntro = rootView.findViewById(id);
      if (containerCampaignIntro == null) {
        break missingId;
      }

      id = R.id.edtCampaignNewTitle;
      EditTextSemiBoldView edtCampaignNewTitle = rootView.findViewById(id);
      if (edtCampaignNewTitle == null) {
        break missingId;
      }

      id = R.id.hSCVCampaignNewLanguages;
      HorizontalScrollView hSCVCampaignNewLanguages = rootView.findViewById(id);
      if (hSCVCampaignNewLanguages == null) {
        break missingId;
      }

      id = R.id.imgAppBarTitleBack;
      ImageView imgAppBarTitleBack = rootView.findViewById(id);
      if (imgAppBarTitleBack == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewComposeAI;
      CircleImageView imgCampaignNewComposeAI = rootView.findViewById(id);
      if (imgCampaignNewComposeAI == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewLanguage;
      ImageView imgCampaignNewLanguage = rootView.findViewById(id);
      if (imgCampaignNewLanguage == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewNext;
      ImageView imgCampaignNewNext = rootView.findViewById(id);
      if (imgCampaignNewNext == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewPre;
      ImageView imgCampaignNewPre = rootView.findViewById(id);
      if (imgCampaignNewPre == null) {
        break missingId;
      }

      id = R.id.layoutAudienceFilter;
      FlowLayout layoutAudienceFilter = rootView.findViewById(id);
      if (layoutAudienceFilter == null) {
        break missingId;
      }

      id = R.id.llCampaignContent;
      RelativeLayout llCampaignContent = rootView.findViewById(id);
      if (llCampaignContent == null) {
        break missingId;
      }

      // Same pattern as every required lookup: set id, look up, break on null. A new required view
      // must follow it, or the error message will name the wrong ID.
      id = R.id.llCampaignNewAI;
      LinearLayout llCampaignNewAI = rootView.findViewById(id);
      if (llCampaignNewAI == null) {
        break missingId;
      }

      id = R.id.llCampaignNewAudienceContent;
      LinearLayout llCampaignNewAudienceContent = rootView.findViewById(id);
      if (llCampaignNewAudienceContent == null) {
        break missingId;
      }

      id = R.id.llCampaignNewChanelType;
      LinearLayout llCampaignNewChanelType = rootView.findViewById(id);
      if (llCampaignNewChanelType == null) {
        break missingId;
      }

      // Assigned to a plain View, so the cast on assignment accepts any view class found under
      // this ID.
      id = R.id.llCampaignNewCompose;
      View llCampaignNewCompose = rootView.findViewById(id);
      if (llCampaignNewCompose == null) {
        break missingId;
      }

      id = R.id.llCampaignNewEmailTab;
      LinearLayout llCampaignNewEmailTab = rootView.findViewById(id);
      if (llCampaignNewEmailTab == null) {
        break missingId;
      }

      id = R.id.llCampaignNewEvent;
      LinearLayout llCampaignNewEvent = rootView.findViewById(id);
      if (llCampaignNewEvent == null) {
        break missingId;
      }

      // The view under this ID must be a TextViewCustomView or a subclass of it, or the assignment
      // throws ClassCastException.
      id = R.id.llCampaignNewFrom;
      TextViewCustomView llCampaignNewFrom = rootView.findViewById(id);
      if (llCampaignNewFrom == null) {
        break missingId;
      }

      id = R.id.llCampaignNewInterview;
      LinearLayout llCampaignNewInterview = rootView.findViewById(id);
      if (llCampaignNewInterview == null) {
        break missingId;
      }

      id = R.id.llCampaignNewIntro;
      LinearLayout llCampaignNewIntro = rootView.findViewById(id);
      if (llCampaignNewIntro == null) {
        break missingId;
      }

      id = R.id.llCampaignNewLanguages;
      LinearLayout llCampaignNewLanguages = rootView.findViewById(id);
      if (llCampaignNewLanguages == null) {
        break missingId;
      }

      id = R.id.llCampaignNewListCandidate;
      LinearLayout llCampaignNewListCandidate = rootView.findViewById(id);
      if (llCampaignNewListCandidate == null) {
        break missingId;
      }

      id = R.id.llCampaignNewSMSEmail;
      LinearLayout llCampaignNewSMSEmail = rootView.findViewById(id);
      if (llCampaignNewSMSEmail == null) {
        break missingId;
      }

      id = R.id.llCampaignNewSMSTab;
      LinearLayout llCampaignNewSMSTab = rootView.findViewById(id);
      if (llCampaignNewSMSTab == null) {
        break missingId;
      }

      id = R.id.llCampaignNewSchedule;
      LinearLayout llCampaignNewSchedule = rootView.findViewById(id);
      if (llCampaignNewSchedule == null) {
        break missingId;
      }

      id = R.id.llCampaignNewStatus;
      LinearLayout llCampaignNewStatus = rootView.findViewById(id);
      if (llCampaignNewStatus == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      TextViewBoldCustomView llCampaignNewTitle = rootView.findViewById(R.id.llCampaignNewTitle);

      // The optional llCampaignNewTitle lookup just above leaves id untouched and never breaks.
      // Worked case: if every view up to llCampaignNewStatus exists but llCampaignScheduleContent
      // does not, id becomes R.id.llCampaignScheduleContent, the lookup returns null, the break
      // skips the return, and the message names llCampaignScheduleContent.
      id = R.id.llCampaignScheduleContent;
      LinearLayout llCampaignScheduleContent = rootView.findViewById(id);
      if (llCampaignScheduleContent == null) {
        break missingId;
      }

      id = R.id.rCVCampaignNewCandidates;
      RecyclerView rCVCampaignNewCandidates = rootView.findViewById(id);
      if (rCVCampaignNewCandidates == null) {
        break missingId;
      }

      id = R.id.rlCampaignBanner;
      RelativeLayout rlCampaignBanner = rootView.findViewById(id);
      if (rlCampaignBanner == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      RelativeLayout rlCampaignNewHeader = rootView.findViewById(R.id.rlCampaignNewHeader);

      // The optional header lookup just above cannot stop bind, so lookups go on here whether or
      // not that header exists.
      id = R.id.rlCampaignNewLanguage;
      RelativeLayout rlCampaignNewLanguage = rootView.findViewById(id);
      if (rlCampaignNewLanguage == null) {
        break missingId;
      }

      id = R.id.rlCampaignNewTitleAudience;
      RelativeLayout rlCampaignNewTitleAudience = rootView.findViewById(id);
      if (rlCampaignNewTitleAudience == null) {
        break missingId;
      }

      // The NestedScrollView and RecyclerView lookups are required like the rest: a tree without
      // them yields no binding at all, not one with null fields.
      id = R.id.sCVCampaign;
      NestedScrollView sCVCampaign = rootView.findViewById(id);
      if (sCVCampaign == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewAttendee;
      AppCompatSpinner spinnerCampaignNewAttendee = rootView.findViewById(id);
      if (spinnerCampaignNewAttendee == null) {
        break missingId;
      }

      // Looked up as TextViewCustomView to match its field. Changing its type in the layout
      // without changing it here and in the field makes this assignment throw ClassCastException.
      id = R.id.spinnerCampaignNewAudience;
      TextViewCustomView spinnerCampaignNewAudience = rootView.findViewById(id);
      if (spinnerCampaignNewAudience == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewConversation;
      AppCompatSpinner spinnerCampaignNewConversation = rootView.findViewById(id);
      if (spinnerCampaignNewConversation == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewEvent;
      TextViewCustomView spinnerCampaignNewEvent = rootView.findViewById(id);
      if (spinnerCampaignNewEvent == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewHour;
      AppCompatSpinner spinnerCampaignNewHour = rootView.findViewById(id);
      if (spinnerCampaignNewHour == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewInterviewType;
      AppCompatSpinner spinnerCampaignNewInterviewType = rootView.findViewById(id);
      if (spinnerCampaignNewInterviewType == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewMinute;
      AppCompatSpinner spinnerCampaignNewMinute = rootView.findViewById(id);
      if (spinnerCampaignNewMinute == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewType;
      AppCompatSpinner spinnerCampaignNewType = rootView.findViewById(id);
      if (spinnerCampaignNewType == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignScheduleAPM;
      AppCompatSpinner spinnerCampaignScheduleAPM = rootView.findViewById(id);
      if (spinnerCampaignScheduleAPM == null) {
        break missingId;
      }

      // Another text-view lookup under a spinner name. The type on this line, the field and the
      // constructor parameter must all agree, or the code fails to compile or throws at this cast.
      id = R.id.spinnerCampaignScheduleDatetime;
      TextViewCustomView spinnerCampaignScheduleDatetime = rootView.findViewById(id);
      if (spinnerCampaignScheduleDatetime == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignScheduleHour;
      AppCompatSpinner spinnerCampaignScheduleHour = rootView.findViewById(id);
      if (spinnerCampaignScheduleHour == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignScheduleTimeZone;
      TextViewCustomView spinnerCampaignScheduleTimeZone = rootView.findViewById(id);
      if (spinnerCampaignScheduleTimeZone == null) {
        break missingId;
      }

      // Assigned to a plain View, so any view class under this ID is accepted.
      id = R.id.tvCampaignBack;
      View tvCampaignBack = rootView.findViewById(id);
      if (tvCampaignBack == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewAttendeesDurationTitle;
      TextViewCustomView tvCampaignNewAttendeesDurationTitle = rootView.findViewById(id);
      if (tvCampaignNewAttendeesDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewAttendeesError;
      TextViewCustomView tvCampaignNewAttendeesError = rootView.findViewById(id);
      if (tvCampaignNewAttendeesError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewAttendeesTitle;
      TextViewCustomView tvCampaignNewAttendeesTitle = rootView.findViewById(id);
      if (tvCampaignNewAttendeesTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewAudienceError;
      TextViewCustomView tvCampaignNewAudienceError = rootView.findViewById(id);
      if (tvCampaignNewAudienceError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewAudienceTitle;
      TextViewCustomView tvCampaignNewAudienceTitle = rootView.findViewById(id);
      if (tvCampaignNewAudienceTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewCampaignType;
      TextViewCustomView tvCampaignNewCampaignType = rootView.findViewById(id);
      if (tvCampaignNewCampaignType == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewChanelError;
      TextViewCustomView tvCampaignNewChanelError = rootView.findViewById(id);
      if (tvCampaignNewChanelError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewComposeAI;
      TextViewCustomView tvCampaignNewComposeAI = rootView.findViewById(id);
      if (tvCampaignNewComposeAI == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewConversationError;
      TextViewCustomView tvCampaignNewConversationError = rootView.findViewById(id);
      if (tvCampaignNewConversationError == null) {
        break missingId;
      }

      // One of several TextViewBoldCustomView lookups. The declared type, not the prefix, decides
      // which cast applies.
      id = R.id.tvCampaignNewCountCandidate;
      TextViewBoldCustomView tvCampaignNewCountCandidate = rootView.findViewById(id);
      if (tvCampaignNewCountCandidate == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewCountRemaining;
      TextViewCustomView tvCampaignNewCountRemaining = rootView.findViewById(id);
      if (tvCampaignNewCountRemaining == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewDurationError;
      TextViewCustomView tvCampaignNewDurationError = rootView.findViewById(id);
      if (tvCampaignNewDurationError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewEmailTab;
      TextViewSemiBoldCustomView tvCampaignNewEmailTab = rootView.findViewById(id);
      if (tvCampaignNewEmailTab == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewEventError;
      TextViewCustomView tvCampaignNewEventError = rootView.findViewById(id);
      if (tvCampaignNewEventError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewEventTitle;
      TextViewCustomView tvCampaignNewEventTitle = rootView.findViewById(id);
      if (tvCampaignNewEventTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewInterviewTypeError;
      TextViewCustomView tvCampaignNewInterviewTypeError = rootView.findViewById(id);
      if (tvCampaignNewInterviewTypeError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewInterviewTypeTitle;
      TextViewCustomView tvCampaignNewInterviewTypeTitle = rootView.findViewById(id);
      if (tvCampaignNewInterviewTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewIntro;
      TextViewBoldCustomView tvCampaignNewIntro = rootView.findViewById(id);
      if (tvCampaignNewIntro == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewNext;
      TextViewSemiBoldCustomView tvCampaignNewNext = rootView.findViewById(id);
      if (tvCampaignNewNext == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewSMSTab;
      TextViewSemiBoldCustomView tvCampaignNewSMSTab = rootView.findViewById(id);
      if (tvCampaignNewSMSTab == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewSelectChanel;
      TextViewCustomView tvCampaignNewSelectChanel = rootView.findViewById(id);
      if (tvCampaignNewSelectChanel == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewSelectChanelTitle;
      TextViewCustomView tvCampaignNewSelectChanelTitle = rootView.findViewById(id);
      if (tvCampaignNewSelectChanelTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewSendMessage;
      TextViewSemiBoldCustomView tvCampaignNewSendMessage = rootView.findViewById(id);
      if (tvCampaignNewSendMessage == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewTestCampaign;
      TextViewCustomView tvCampaignNewTestCampaign = rootView.findViewById(id);
      if (tvCampaignNewTestCampaign == null) {
        break missingId;
      }

      // Required, unlike llCampaignNewTitle: a tree missing this ID stops bind, while a missing
      // llCampaignNewTitle is stored as null.
      id = R.id.tvCampaignNewTitle;
      TextViewBoldCustomView tvCampaignNewTitle = rootView.findViewById(id);
      if (tvCampaignNewTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewTitleDes;
      TextViewCustomView tvCampaignNewTitleDes = rootView.findViewById(id);
      if (tvCampaignNewTitleDes == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewTitleError;
      TextViewCustomView tvCampaignNewTitleError = rootView.findViewById(id);
      if (tvCampaignNewTitleError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewTypeError;
      TextViewCustomView tvCampaignNewTypeError = rootView.findViewById(id);
      if (tvCampaignNewTypeError == null) {
        break missingId;
      }

      id = R.id.tvCampaignScheduleDes;
      TextViewSemiBoldCustomView tvCampaignScheduleDes = rootView.findViewById(id);
      if (tvCampaignScheduleDes == null) {
        break missingId;
      }

      id = R.id.tvCampaignScheduleError;
      TextViewCustomView tvCampaignScheduleError = rootView.findViewById(id);
      if (tvCampaignScheduleError == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt = rootView.findViewById(R.id.tvItemCampaignFilterCandidateFisrt);
      // Like the lookup above it, this one sets no id and has no null check. Any of the four may
      // be absent without affecting the error message for a later required view.
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast = rootView.findViewById(R.id.tvItemCampaignFilterCandidateLast);
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName = rootView.findViewById(R.id.tvItemCampaignFilterCandidateName);
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus = rootView.findViewById(R.id.tvItemCampaignFilterCandidateStatus);

      // Checked after the optional lookups. If it is missing, id is set here first, so the message
      // names viewLine and not the last optional ID.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null. The argument list must follow
      // the constructor's parameter order exactly, and the cast of rootView here is the point
      // where a root of another type fails.
      return new FragmentCampaignNewBinding((RelativeLayout) rootView, cBCampaignNewEvent,
          containerCampaignIntro, edtCampaignNewTitle, hSCVCampaignNewLanguages, imgAppBarTitleBack,
          imgCampaignNewComposeAI, imgCampaignNewLanguage, imgCampaignNewNext, imgCampaignNewPre,
          layoutAudienceFilter, llCampaignContent, llCampaignNewAI, llCampaignNewAudienceContent,
          llCampaignNewChanelType, llCampaignNewCompose, llCampaignNewEmailTab, llCampaignNewEvent,
          llCampaignNewFrom, llCampaignNewInterview, llCampaignNewIntro, llCampaignNewLanguages,
          llCampaignNewListCandidate, llCampaignNewSMSEmail, llCampaignNewSMSTab,
          llCampaignNewSchedule, llCampaignNewStatus, llCampaignNewTitle, llCampaignScheduleContent,
          rCVCampaignNewCandidates, rlCampaignBanner, rlCampaignNewHeader, rlCampaignNewLanguage,
          rlCampaignNewTitleAudience, sCVCampaign, spinnerCampaignNewAttendee,
          spinnerCampaignNewAudience, spinnerCampaignNewConversation, spinnerCampaignNewEvent,
          spinnerCampaignNewHour, spinnerCampaignNewInterviewType, spinnerCampaignNewMinute,
          spinnerCampaignNewType, spinnerCampaignScheduleAPM, spinnerCampaignScheduleDatetime,
          spinnerCampaignScheduleHour, spinnerCampaignScheduleTimeZone, tvCampaignBack,
          tvCampaignNewAttendeesDurationTitle, tvCampaignNewAttendeesError,
          tvCampaignNewAttendeesTitle, tvCampaignNewAudienceError, tvCampaignNewAudienceTitle,
          tvCampaignNewCampaignType, tvCampaignNewChanelError, tvCampaignNewComposeAI,
          tvCampaignNewConversationError, tvCampaignNewCountCandidate, tvCampaignNewCountRemaining,
          tvCampaignNewDurationError, tvCampaignNewEmailTab, tvCampaignNewEventError,
          tvCampaignNewEventTitle, tvCampaignNewInterviewTypeError,
          tvCampaignNewInterviewTypeTitle, tvCampaignNewIntro, tvCampaignNewNext,
          tvCampaignNewSMSTab, tvCampaignNewSelectChanel, tvCampaignNewSelectChanelTitle,
          tvCampaignNewSendMessage, tvCampaignNewTestCampaign, tvCampaignNewTitle,
          tvCampaignNewTitleDes, tvCampaignNewTitleError, tvCampaignNewTypeError,
          tvCampaignScheduleDes, tvCampaignScheduleError, tvItemCampaignFilterCandidateFisrt,
          tvItemCampaignFilterCandidateLast, tvItemCampaignFilterCandidateName,
          tvItemCampaignFilterCandidateStatus, viewLine);
    }
    // Reached only through a break, with id holding the failed ID. getResourceName turns it into
    // its full package:type/entry name, and it throws Resources.NotFoundException if id does not
    // name a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate overloads get
    // either a complete binding or an exception. concat joins the fixed prefix to the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
