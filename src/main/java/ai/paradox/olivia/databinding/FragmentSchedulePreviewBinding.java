/*
 * Gives typed access to every view of the fragment_schedule_preview layout, whose root is a
 * CardView. Each inflate overload inflates the layout without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind casts the root, then looks up each child by
 * id in a fixed order and stops at the first missing one, throwing a NullPointerException that
 * names it. Unlike a binding with optional views, every field here is required, so a successful
 * bind leaves no field null. The included sequential-interview layout is exposed through its own
 * child binding, not as loose views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSchedulePreviewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as cvScheduleContent because bind fills both
   * from the one root view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this field and rootView always refer to
   * the same CardView.
   */
  @NonNull
  public final CardView cvScheduleContent;

  @NonNull
  public final ImageView imgInterviewEventSessionName;

  @NonNull
  public final ImageView imgInterviewEventSessionType;

  @NonNull
  public final ImageView imgInterviewType;

  /**
   * Child binding for the included sequential-interview layout, created only after the included
   * view is found, so its inner views are reached through this object.
   */
  @NonNull
  public final ItemScheduleInterviewSequentialBinding layoutInterviewSeq;

  /**
   * The LinearLayout fields are all required; removing any of these ids from the layout makes bind
   * throw instead of leaving a null field.
   */
  @NonNull
  public final LinearLayout llInterviewActionInstruction;

  @NonNull
  public final LinearLayout llInterviewActionLocation;

  @NonNull
  public final LinearLayout llInterviewActionTime;

  @NonNull
  public final LinearLayout llInterviewActionType;

  @NonNull
  public final LinearLayout llInterviewActionUser;

  @NonNull
  public final LinearLayout llInterviewEventSection;

  @NonNull
  public final LinearLayout llInterviewEventSessionName;

  @NonNull
  public final LinearLayout llInterviewEventSessionType;

  @NonNull
  public final LinearLayout llInterviewScheduleSection;

  @NonNull
  public final LinearLayout llInterviewSeqSection;

  @NonNull
  public final LinearLayout llScheduleAction;

  /**
   * Typed as plain TextView, unlike most text fields here, which use the app's custom text view
   * classes; the layout's widget must stay assignable to this type.
   */
  @NonNull
  public final TextView tvInterviewActionInstruction;

  @NonNull
  public final TextViewCustomView tvInterviewActionLocation;

  @NonNull
  public final TextViewCustomView tvInterviewActionTime;

  /**
   * The declared class must match the widget in the layout, or the assignment in bind throws
   * ClassCastException before the null check runs.
   */
  @NonNull
  public final TextViewBoldCustomView tvInterviewActionType;

  @NonNull
  public final TextView tvInterviewActionUser;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewEventSession;

  @NonNull
  public final TextViewCustomView tvInterviewEventSessionName;

  @NonNull
  public final TextViewCustomView tvInterviewEventSessionType;

  @NonNull
  public final TextViewCustomView tvInterviewScheduleRecorded;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionCancelInterview;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionEdit;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionReschedule;

  @NonNull
  public final TextViewCustomView tvSchedulePreviewWarning;

  /**
   * Typed only as View, so bind checks that it exists but imposes no widget class on it.
   */
  @NonNull
  public final View viewLineHeader;

  /**
   * Private so that instances come only from bind, which has already verified that every argument
   * is non-null before calling this.
   */
  private FragmentSchedulePreviewBinding(@NonNull CardView rootView,
      @NonNull CardView cvScheduleContent, @NonNull ImageView imgInterviewEventSessionName,
      @NonNull ImageView imgInterviewEventSessionType, @NonNull ImageView imgInterviewType,
      @NonNull ItemScheduleInterviewSequentialBinding layoutInterviewSeq,
      @NonNull LinearLayout llInterviewActionInstruction,
      @NonNull LinearLayout llInterviewActionLocation, @NonNull LinearLayout llInterviewActionTime,
      @NonNull LinearLayout llInterviewActionType, @NonNull LinearLayout llInterviewActionUser,
      @NonNull LinearLayout llInterviewEventSection,
      @NonNull LinearLayout llInterviewEventSessionName,
      @NonNull LinearLayout llInterviewEventSessionType,
      @NonNull LinearLayout llInterviewScheduleSection,
      @NonNull LinearLayout llInterviewSeqSection, @NonNull LinearLayout llScheduleAction,
      @NonNull TextView tvInterviewActionInstruction,
      @NonNull TextViewCustomView tvInterviewActionLocation,
      @NonNull TextViewCustomView tvInterviewActionTime,
      @NonNull TextViewBoldCustomView tvInterviewActionType, @NonNull TextView tvInterviewActionUser,
      @NonNull TextViewSemiBoldCustomView tvInterviewEventSession,
      @NonNull TextViewCustomView tvInterviewEventSessionName,
      @NonNull TextViewCustomView tvInterviewEventSessionType,
      @NonNull TextViewCustomView tvInterviewScheduleRecorded,
      @NonNull TextViewSemiBoldCustomView tvInterviewTitle,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionCancel,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionCancelInterview,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionEdit,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionReschedule,
      @NonNull TextViewCustomView tvSchedulePreviewWarning, @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.cvScheduleContent = cvScheduleContent;
    this.imgInterviewEventSessionName = imgInterviewEventSessionName;
    this.imgInterviewEventSessionType = imgInterviewEventSessionType;
    this.imgInterviewType = imgInterviewType;
    this.layoutInterviewSeq = layoutInterviewSeq;
    this.llInterviewActionInstruction = llInterviewActionInstruction;
    this.llInterviewActionLocation = llInterviewActionLocation;
    this.llInterviewActionTime = llInterviewActionTime;
    this.llInterviewActionType = llInterviewActionType;
    this.llInterviewActionUser = llInterviewActionUser;
    this.llInterviewEventSection = llInterviewEventSection;
    this.llInterviewEventSessionName = llInterviewEventSessionName;
    this.llInterviewEventSessionType = llInterviewEventSessionType;
    this.llInterviewScheduleSection = llInterviewScheduleSection;
    this.llInterviewSeqSection = llInterviewSeqSection;
    this.llScheduleAction = llScheduleAction;
    this.tvInterviewActionInstruction = tvInterviewActionInstruction;
    this.tvInterviewActionLocation = tvInterviewActionLocation;
    this.tvInterviewActionTime = tvInterviewActionTime;
    this.tvInterviewActionType = tvInterviewActionType;
    this.tvInterviewActionUser = tvInterviewActionUser;
    this.tvInterviewEventSession = tvInterviewEventSession;
    this.tvInterviewEventSessionName = tvInterviewEventSessionName;
    this.tvInterviewEventSessionType = tvInterviewEventSessionType;
    this.tvInterviewScheduleRecorded = tvInterviewScheduleRecorded;
    this.tvInterviewTitle = tvInterviewTitle;
    this.tvScheduleActionCancel = tvScheduleActionCancel;
    this.tvScheduleActionCancelInterview = tvScheduleActionCancelInterview;
    this.tvScheduleActionEdit = tvScheduleActionEdit;
    this.tvScheduleActionReschedule = tvScheduleActionReschedule;
    this.tvSchedulePreviewWarning = tvSchedulePreviewWarning;
    this.viewLineHeader = viewLineHeader;
  }

  /**
   * Returns the root typed as CardView rather than View, so callers can use card-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root's layout_ attributes are not applied against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because attaching here would return the parent instead of the
    // layout root; bind needs the root, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_schedule_preview, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any CardView-rooted view that contains these ids, not only on one produced by
   * inflate, and returns a binding whose fields are all non-null.
   */
  @NonNull
  public static FragmentSchedulePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Labeled block used as a forward jump: every break leaves with id set to the lookup that
    // failed, so the single throw after the block serves all thirty-one checks.
    missingId: {
      // The root card itself is the schedule content card.
      CardView cvScheduleContent = (CardView) rootView;

      // Each step sets id before calling findViewById so a failure reports the view that was
      // actually missing; keep that order when adding or moving lookups.
      id = R.id.imgInterviewEventSessionName;
      ImageView imgInterviewEventSessionName = rootView.findViewById(id);
      if (imgInterviewEventSessionName == null) {
        break missingId;
      }

      id = R.id.imgInterviewEventSessionType;
      ImageView imgInterviewEventSessionType = rootView.findViewById(id);
      if (imgInterviewEventSessionType == null) {
        break missingId;
      }

      id = R.id.imgInterviewType;
      ImageView imgInterviewType = rootView.findViewById(id);
      if (imgInterviewType == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View first, because only its root is needed to
      // build the child binding.
      id = R.id.layoutInterviewSeq;
      View layoutInterviewSeq = rootView.findViewById(id);
      if (layoutInterviewSeq == null) {
        break missingId;
      }
      // The child binding is created after the null check, so
      // ItemScheduleInterviewSequentialBinding.bind never receives null.
      ItemScheduleInterviewSequentialBinding binding_layoutInterviewSeq = ItemScheduleInterviewSequentialBinding.bind(layoutInterviewSeq);

      id = R.id.llInterviewActionInstruction;
      LinearLayout llInterviewActionInstruction = rootView.findViewById(id);
      if (llInterviewActionInstruction == null) {
        break missingId;
      }

      id = R.id.llInterviewActionLocation;
      LinearLayout llInterviewActionLocation = rootView.findViewById(id);
      if (llInterviewActionLocation == null) {
        break missingId;
      }

      id = R.id.llInterviewActionTime;
      LinearLayout llInterviewActionTime = rootView.findViewById(id);
      if (llInterviewActionTime == null) {
        break missingId;
      }

      id = R.id.llInterviewActionType;
      LinearLayout llInterviewActionType = rootView.findViewById(id);
      if (llInterviewActionType == null) {
        break missingId;
      }

      id = R.id.llInterviewActionUser;
      LinearLayout llInterviewActionUser = rootView.findViewById(id);
      if (llInterviewActionUser == null) {
        break missingId;
      }

      id = R.id.llInterviewEventSection;
      LinearLayout llInterviewEventSection = rootView.findViewById(id);
      if (llInterviewEventSection == null) {
        break missingId;
      }

      id = R.id.llInterviewEventSessionName;
      LinearLayout llInterviewEventSessionName = rootView.findViewById(id);
      if (llInterviewEventSessionName == null) {
        break missingId;
      }

      id = R.id.llInterviewEventSessionType;
      LinearLayout llInterviewEventSessionType = rootView.findViewById(id);
      if (llInterviewEventSessionType == null) {
        break missingId;
      }

      id = R.id.llInterviewScheduleSection;
      LinearLayout llInterviewScheduleSection = rootView.findViewById(id);
      if (llInterviewScheduleSection == null) {
        break missingId;
      }

      id = R.id.llInterviewSeqSection;
      LinearLayout llInterviewSeqSection = rootView.findViewById(id);
      if (llInterviewSeqSection == null) {
        break missingId;
      }

      id = R.id.llScheduleAction;
      LinearLayout llScheduleAction = rootView.findViewById(id);
      if (llScheduleAction == null) {
        break missingId;
      }

      // findViewById infers its return type from the variable, so a widget that is not a TextView
      // fails here with ClassCastException rather than at the null check below.
      id = R.id.tvInterviewActionInstruction;
      TextView tvInterviewActionInstruction = rootView.findViewById(id);
      if (tvInterviewActionInstruction == null) {
        break missingId;
      }

      id = R.id.tvInterviewActionLocation;
      TextViewCustomView tvInterviewActionLocation = rootView.findViewById(id);
      if (tvInterviewActionLocation == null) {
        break missingId;
      }

      id = R.id.tvInterviewActionTime;
      TextViewCustomView tvInterviewActionTime = rootView.findViewById(id);
      if (tvInterviewActionTime == null) {
        break missingId;
      }

      id = R.id.tvInterviewActionType;
      TextViewBoldCustomView tvInterviewActionType = rootView.findViewById(id);
      if (tvInterviewActionType == null) {
        break missingId;
      }

      id = R.id.tvInterviewActionUser;
      TextView tvInterviewActionUser = rootView.findViewById(id);
      if (tvInterviewActionUser == null) {
        break missingId;
      }

      id = R.id.tvInterviewEventSession;
      TextViewSemiBoldCustomView tvInterviewEventSession = rootView.findViewById(id);
      if (tvInterviewEventSession == null) {
        break missingId;
      }

      id = R.id.tvInterviewEventSessionName;
      TextViewCustomView tvInterviewEventSessionName = rootView.findViewById(id);
      if (tvInterviewEventSessionName == null) {
        break missingId;
      }

      id = R.id.tvInterviewEventSessionType;
      TextViewCustomView tvInterviewEventSessionType = rootView.findViewById(id);
      if (tvInterviewEventSessionType == null) {
        break missingId;
      }

      // The lookup order sets which id is reported; for example, if both
      // tvInterviewScheduleRecorded and viewLineHeader are absent, only
      // tvInterviewScheduleRecorded is named, because the block exits at its check.
      id = R.id.tvInterviewScheduleRecorded;
      TextViewCustomView tvInterviewScheduleRecorded = rootView.findViewById(id);
      if (tvInterviewScheduleRecorded == null) {
        break missingId;
      }

      id = R.id.tvInterviewTitle;
      TextViewSemiBoldCustomView tvInterviewTitle = rootView.findViewById(id);
      if (tvInterviewTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionCancel;
      TextViewSemiBoldCustomView tvScheduleActionCancel = rootView.findViewById(id);
      if (tvScheduleActionCancel == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionCancelInterview;
      TextViewSemiBoldCustomView tvScheduleActionCancelInterview = rootView.findViewById(id);
      if (tvScheduleActionCancelInterview == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionEdit;
      TextViewSemiBoldCustomView tvScheduleActionEdit = rootView.findViewById(id);
      if (tvScheduleActionEdit == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionReschedule;
      TextViewSemiBoldCustomView tvScheduleActionReschedule = rootView.findViewById(id);
      if (tvScheduleActionReschedule == null) {
        break missingId;
      }

      id = R.id.tvSchedulePreviewWarning;
      TextViewCustomView tvSchedulePreviewWarning = rootView.findViewById(id);
      if (tvSchedulePreviewWarning == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means every earlier check also passed.
      id = R.id.viewLineHeader;
      View viewLineHeader = rootView.findViewById(id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // A root that is not a CardView has already failed with ClassCastException at the first cast
      // in the block, before any lookup, so this cast cannot fail.
      return new FragmentSchedulePreviewBinding((CardView) rootView, cvScheduleContent,
          imgInterviewEventSessionName, imgInterviewEventSessionType, imgInterviewType,
          binding_layoutInterviewSeq, llInterviewActionInstruction, llInterviewActionLocation,
          llInterviewActionTime, llInterviewActionType, llInterviewActionUser,
          llInterviewEventSection, llInterviewEventSessionName, llInterviewEventSessionType,
          llInterviewScheduleSection, llInterviewSeqSection, llScheduleAction,
          tvInterviewActionInstruction, tvInterviewActionLocation, tvInterviewActionTime,
          tvInterviewActionType, tvInterviewActionUser, tvInterviewEventSession,
          tvInterviewEventSessionName, tvInterviewEventSessionType, tvInterviewScheduleRecorded,
          tvInterviewTitle, tvScheduleActionCancel, tvScheduleActionCancelInterview,
          tvScheduleActionEdit, tvScheduleActionReschedule, tvSchedulePreviewWarning,
          viewLineHeader);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that guards binding failures has to
    // catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
