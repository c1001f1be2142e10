/*
 * Inflates or wraps the fragment_schedule_interview_prep layout. It exposes its views plus nested
 * bindings for the header, the candidate item, the footer, and two items of the same interviewer
 * binding type. bind looks up each view by id; absent optional views or included layouts become
 * null fields, while a missing candidate layout stops construction with a NullPointerException
 * naming that id. Each included layout that is found goes to its own binding class's bind, so
 * failures inside those nested binds surface from this one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleInterviewPrepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final FrameLayout containerInterviewPrepAction;

  @Nullable
  public final CardView cvScheduleEventContent;

  @Nullable
  public final HeaderInterviewAttendeesBinding layoutHeader;

  /**
   * The only field bind guarantees non-null. It is a binding over the candidate layout's subtree,
   * not a View, so its child views are reached through it.
   */
  @NonNull
  public final ItemScheduleInterviewPrepCandidateBinding layoutInterviewPrepCandidate;

  @Nullable
  public final FooterActionButtonBinding layoutInterviewPrepFooter;

  /**
   * This field and layoutInterviewRoom share one binding type but wrap different subtrees, each
   * found by its own id. They are separate instances, and either may be null on its own.
   */
  @Nullable
  public final ItemScheduleInterviewPrepInterviewerBinding layoutInterviewPrepInterviewer;

  @Nullable
  public final ItemScheduleInterviewPrepInterviewerBinding layoutInterviewRoom;

  /**
   * Unlike the instruction binding, which assigns the root here, this binding looks up
   * rlAddInterviewers as a child by id, so it may be null.
   */
  @Nullable
  public final RelativeLayout rlAddInterviewers;

  @Nullable
  public final RelativeLayout rlInterviewPrepAction;

  @Nullable
  public final TextViewSemiBoldCustomView tvInterviewPrepTitle;

  @Nullable
  public final View viewLineHeader;

  @Nullable
  public final View viewLineTemp;

  /**
   * Arguments are positional; the two ItemScheduleInterviewPrepInterviewerBinding parameters and
   * the two trailing Views share types, so swapping them at the call in bind would still compile.
   */
  private FragmentScheduleInterviewPrepBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout containerInterviewPrepAction, @Nullable CardView cvScheduleEventContent,
      @Nullable HeaderInterviewAttendeesBinding layoutHeader,
      @NonNull ItemScheduleInterviewPrepCandidateBinding layoutInterviewPrepCandidate,
      @Nullable FooterActionButtonBinding layoutInterviewPrepFooter,
      @Nullable ItemScheduleInterviewPrepInterviewerBinding layoutInterviewPrepInterviewer,
      @Nullable ItemScheduleInterviewPrepInterviewerBinding layoutInterviewRoom,
      @Nullable RelativeLayout rlAddInterviewers, @Nullable RelativeLayout rlInterviewPrepAction,
      @Nullable TextViewSemiBoldCustomView tvInterviewPrepTitle, @Nullable View viewLineHeader,
      @Nullable View viewLineTemp) {
    this.rootView = rootView;
    this.containerInterviewPrepAction = containerInterviewPrepAction;
    this.cvScheduleEventContent = cvScheduleEventContent;
    this.layoutHeader = layoutHeader;
    this.layoutInterviewPrepCandidate = layoutInterviewPrepCandidate;
    this.layoutInterviewPrepFooter = layoutInterviewPrepFooter;
    this.layoutInterviewPrepInterviewer = layoutInterviewPrepInterviewer;
    this.layoutInterviewRoom = layoutInterviewRoom;
    this.rlAddInterviewers = rlAddInterviewers;
    this.rlInterviewPrepAction = rlInterviewPrepAction;
    this.tvInterviewPrepTitle = tvInterviewPrepTitle;
    this.viewLineHeader = viewLineHeader;
    this.viewLineTemp = viewLineTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleInterviewPrepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same inflate pattern: parent supplies layout params only, attaching happens afterwards if
   * requested, and a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static FragmentScheduleInterviewPrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_interview_prep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleInterviewPrepBinding bind(@NonNull View rootView) {
    // Only the candidate layout is required; every other view may be absent.
    int id;
    // id is assigned only once, just before the candidate lookup, and that check holds the only
    // break, so the error message after the block can only name layoutInterviewPrepCandidate.
    missingId: {
      FrameLayout containerInterviewPrepAction = rootView.findViewById(R.id.containerInterviewPrepAction);

      CardView cvScheduleEventContent = rootView.findViewById(R.id.cvScheduleEventContent);

      View layoutHeader = rootView.findViewById(R.id.layoutHeader);
      HeaderInterviewAttendeesBinding binding_layoutHeader;
      if (layoutHeader != null) {
        binding_layoutHeader = HeaderInterviewAttendeesBinding.bind(layoutHeader);
      }
      else {
        binding_layoutHeader = null;
      }

      // Example: for a root that has every id except layoutInterviewPrepCandidate, the lookups
      // above run, then bind breaks here and throws, discarding the header binding built so far.
      id = R.id.layoutInterviewPrepCandidate;
      View layoutInterviewPrepCandidate = rootView.findViewById(id);
      if (layoutInterviewPrepCandidate == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws passes straight out of this method.
      ItemScheduleInterviewPrepCandidateBinding binding_layoutInterviewPrepCandidate = ItemScheduleInterviewPrepCandidateBinding.bind(layoutInterviewPrepCandidate);

      View layoutInterviewPrepFooter = rootView.findViewById(R.id.layoutInterviewPrepFooter);
      FooterActionButtonBinding binding_layoutInterviewPrepFooter;
      if (layoutInterviewPrepFooter != null) {
        binding_layoutInterviewPrepFooter = FooterActionButtonBinding.bind(layoutInterviewPrepFooter);
      }
      else {
        binding_layoutInterviewPrepFooter = null;
      }

      View layoutInterviewPrepInterviewer = rootView.findViewById(R.id.layoutInterviewPrepInterviewer);
      ItemScheduleInterviewPrepInterviewerBinding binding_layoutInterviewPrepInterviewer;
      if (layoutInterviewPrepInterviewer != null) {
        binding_layoutInterviewPrepInterviewer = ItemScheduleInterviewPrepInterviewerBinding.bind(layoutInterviewPrepInterviewer);
      }
      else {
        binding_layoutInterviewPrepInterviewer = null;
      }

      View layoutInterviewRoom = rootView.findViewById(R.id.layoutInterviewRoom);
      ItemScheduleInterviewPrepInterviewerBinding binding_layoutInterviewRoom;
      if (layoutInterviewRoom != null) {
        binding_layoutInterviewRoom = ItemScheduleInterviewPrepInterviewerBinding.bind(layoutInterviewRoom);
      }
      else {
        binding_layoutInterviewRoom = null;
      }

      RelativeLayout rlAddInterviewers = rootView.findViewById(R.id.rlAddInterviewers);

      RelativeLayout rlInterviewPrepAction = rootView.findViewById(R.id.rlInterviewPrepAction);

      TextViewSemiBoldCustomView tvInterviewPrepTitle = rootView.findViewById(R.id.tvInterviewPrepTitle);

      View viewLineHeader = rootView.findViewById(R.id.viewLineHeader);

      View viewLineTemp = rootView.findViewById(R.id.viewLineTemp);

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // still runs every lookup and nested bind before failing with ClassCastException.
      return new FragmentScheduleInterviewPrepBinding((RelativeLayout) rootView,
          containerInterviewPrepAction, cvScheduleEventContent, binding_layoutHeader,
          binding_layoutInterviewPrepCandidate, binding_layoutInterviewPrepFooter,
          binding_layoutInterviewPrepInterviewer, binding_layoutInterviewRoom, rlAddInterviewers,
          rlInterviewPrepAction, tvInterviewPrepTitle, viewLineHeader, viewLineTemp);
    }
    // Turns the failed id into its full resource name for the message; only the break above
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
