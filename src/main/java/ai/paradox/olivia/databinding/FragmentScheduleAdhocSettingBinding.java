/*
 * Wraps the fragment_schedule_adhoc_setting layout in one object whose fields point straight at
 * its views, so callers never call findViewById themselves. A caller either inflates the layout
 * through inflate, which hands the new root to bind, or passes a view it already has to bind
 * directly. bind looks up each view by id, wraps the included footer in its own
 * FooterCemFilterBinding, and passes every result to the private constructor. If a required view
 * is not found, no object is built and bind throws instead. All fields are final and refer to
 * views inside the one tree under rootView.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleAdhocSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind does not require this container, so it is null whenever the inflated tree has no view
   * with this id.
   */
  @Nullable
  public final FrameLayout containerAdhocAttendee;

  /**
   * This is a second binding object for the included footer, not a view; its own fields give
   * access to the footer's children, and the footer's top view is reached through its getRoot.
   */
  @NonNull
  public final FooterCemFilterBinding layoutScheduleInterviewAction;

  /**
   * This is optional in bind like containerAdhocAttendee, and it may be null.
   */
  @Nullable
  public final RelativeLayout llAdHocSetting;

  @NonNull
  public final LinearLayout llSchedulingHaveAttendee;

  @NonNull
  public final LinearLayout llSchedulingLimit;

  @NonNull
  public final LinearLayout llSchedulingTimeLine;

  @NonNull
  public final RelativeLayout rlSchedulingHaveAttendee;

  /**
   * This and rlSchedulingTimeline are optional, unlike rlSchedulingHaveAttendee, which bind
   * requires.
   */
  @Nullable
  public final RelativeLayout rlSchedulingLimit;

  @Nullable
  public final RelativeLayout rlSchedulingTimeline;

  /**
   * bind requires all three spinners, so these fields are never null once an instance exists.
   */
  @NonNull
  public final AppCompatSpinner spinnerSchedulingLimitHours;

  @NonNull
  public final AppCompatSpinner spinnerSchedulingTimelineMaximum;

  @NonNull
  public final AppCompatSpinner spinnerSchedulingTimelineMinimum;

  @NonNull
  public final SwitchCompat swSchedulingHaveAttendee;

  @NonNull
  public final SwitchCompat swSchedulingLimit;

  @NonNull
  public final SwitchCompat swShedulingTimeline;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleInterviewTitle;

  @NonNull
  public final TextViewCustomView tvSchedulingHaveAttendeeContent;

  @NonNull
  public final TextViewSemiBoldCustomView tvSchedulingHaveAttendeeTitle;

  @NonNull
  public final TextViewCustomView tvSchedulingHaveAttendees;

  @NonNull
  public final TextViewCustomView tvSchedulingLimitContent;

  @NonNull
  public final TextViewSemiBoldCustomView tvSchedulingLimitTitle;

  @NonNull
  public final TextViewCustomView tvSchedulingTimelineContent;

  @NonNull
  public final TextViewCustomView tvSchedulingTimelineMaximum;

  @NonNull
  public final TextViewCustomView tvSchedulingTimelineMinimum;

  @NonNull
  public final TextViewSemiBoldCustomView tvSchedulingTimelineTitle;

  @NonNull
  public final View viewLine;

  /**
   * This and viewTemp are looked up last and are optional, so they may be null.
   */
  @Nullable
  public final View viewLineVertical;

  @Nullable
  public final View viewTemp;

  /**
   * The constructor is private, so bind is the only way to create an instance; it stores the
   * references as given and checks nothing, which leaves every null check to bind.
   */
  private FragmentScheduleAdhocSettingBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout containerAdhocAttendee,
      @NonNull FooterCemFilterBinding layoutScheduleInterviewAction,
      @Nullable RelativeLayout llAdHocSetting, @NonNull LinearLayout llSchedulingHaveAttendee,
      @NonNull LinearLayout llSchedulingLimit, @NonNull LinearLayout llSchedulingTimeLine,
      @NonNull RelativeLayout rlSchedulingHaveAttendee,
      @Nullable RelativeLayout rlSchedulingLimit, @Nullable RelativeLayout rlSchedulingTimeline,
      @NonNull AppCompatSpinner spinnerSchedulingLimitHours,
      @NonNull AppCompatSpinner spinnerSchedulingTimelineMaximum,
      @NonNull AppCompatSpinner spinnerSchedulingTimelineMinimum,
      @NonNull SwitchCompat swSchedulingHaveAttendee, @NonNull SwitchCompat swSchedulingLimit,
      @NonNull SwitchCompat swShedulingTimeline,
      @NonNull TextViewSemiBoldCustomView tvScheduleInterviewTitle,
      @NonNull TextViewCustomView tvSchedulingHaveAttendeeContent,
      @NonNull TextViewSemiBoldCustomView tvSchedulingHaveAttendeeTitle,
      @NonNull TextViewCustomView tvSchedulingHaveAttendees,
      @NonNull TextViewCustomView tvSchedulingLimitContent,
      @NonNull TextViewSemiBoldCustomView tvSchedulingLimitTitle,
      @NonNull TextViewCustomView tvSchedulingTimelineContent,
      @NonNull TextViewCustomView tvSchedulingTimelineMaximum,
      @NonNull TextViewCustomView tvSchedulingTimelineMinimum,
      @NonNull TextViewSemiBoldCustomView tvSchedulingTimelineTitle, @NonNull View viewLine,
      @Nullable View viewLineVertical, @Nullable View viewTemp) {
    this.rootView = rootView;
    this.containerAdhocAttendee = containerAdhocAttendee;
    this.layoutScheduleInterviewAction = layoutScheduleInterviewAction;
    this.llAdHocSetting = llAdHocSetting;
    this.llSchedulingHaveAttendee = llSchedulingHaveAttendee;
    this.llSchedulingLimit = llSchedulingLimit;
    this.llSchedulingTimeLine = llSchedulingTimeLine;
    this.rlSchedulingHaveAttendee = rlSchedulingHaveAttendee;
    this.rlSchedulingLimit = rlSchedulingLimit;
    this.rlSchedulingTimeline = rlSchedulingTimeline;
    this.spinnerSchedulingLimitHours = spinnerSchedulingLimitHours;
    this.spinnerSchedulingTimelineMaximum = spinnerSchedulingTimelineMaximum;
    this.spinnerSchedulingTimelineMinimum = spinnerSchedulingTimelineMinimum;
    this.swSchedulingHaveAttendee = swSchedulingHaveAttendee;
    this.swSchedulingLimit = swSchedulingLimit;
    this.swShedulingTimeline = swShedulingTimeline;
    this.tvScheduleInterviewTitle = tvScheduleInterviewTitle;
    this.tvSchedulingHaveAttendeeContent = tvSchedulingHaveAttendeeContent;
    this.tvSchedulingHaveAttendeeTitle = tvSchedulingHaveAttendeeTitle;
    this.tvSchedulingHaveAttendees = tvSchedulingHaveAttendees;
    this.tvSchedulingLimitContent = tvSchedulingLimitContent;
    this.tvSchedulingLimitTitle = tvSchedulingLimitTitle;
    this.tvSchedulingTimelineContent = tvSchedulingTimelineContent;
    this.tvSchedulingTimelineMaximum = tvSchedulingTimelineMaximum;
    this.tvSchedulingTimelineMinimum = tvSchedulingTimelineMinimum;
    this.tvSchedulingTimelineTitle = tvSchedulingTimelineTitle;
    this.viewLine = viewLine;
    this.viewLineVertical = viewLineVertical;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same view that was passed to bind, cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentScheduleAdhocSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root from a parent, so the
    // root's layout_ attributes are not applied until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleAdhocSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params matching that container, but
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_schedule_adhoc_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end here, so inflating and binding an existing view follow the same
    // checks.
    return bind(root);
  }

  /**
   * bind checks views one at a time in a fixed order and stops at the first required view that is
   * absent, so views after that one are never looked up.
   */
  @NonNull
  public static FragmentScheduleAdhocSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup that returns null leaves this block early, which skips the return and
    // falls through to the throw below; id is declared outside the block so that after the break
    // it still holds the id that failed.
    missingId: {
      id = R.id.container_adhoc_attendee;
      // This lookup has no null check, so a layout without this container still binds.
      FrameLayout containerAdhocAttendee = rootView.findViewById(id);

      id = R.id.layoutScheduleInterviewAction;
      View layoutScheduleInterviewAction = rootView.findViewById(id);
      // The footer is required; without it, bind fails before FooterCemFilterBinding.bind runs.
      if (layoutScheduleInterviewAction == null) {
        break missingId;
      }
      // The footer's own bind checks the footer's children and may throw on its own if one of
      // those is absent.
      FooterCemFilterBinding binding_layoutScheduleInterviewAction = FooterCemFilterBinding.bind(layoutScheduleInterviewAction);

      id = R.id.llAdHocSetting;
      RelativeLayout llAdHocSetting = rootView.findViewById(id);

      id = R.id.llSchedulingHaveAttendee;
      LinearLayout llSchedulingHaveAttendee = rootView.findViewById(id);
      // For example, if the layout has no llSchedulingHaveAttendee, id is
      // R.id.llSchedulingHaveAttendee when the break runs, so the exception names that view, and
      // none of the spinners, switches or texts below are searched.
      if (llSchedulingHaveAttendee == null) {
        break missingId;
      }

      id = R.id.llSchedulingLimit;
      LinearLayout llSchedulingLimit = rootView.findViewById(id);
      if (llSchedulingLimit == null) {
        break missingId;
      }

      id = R.id.llSchedulingTimeLine;
      LinearLayout llSchedulingTimeLine = rootView.findViewById(id);
      if (llSchedulingTimeLine == null) {
        break missingId;
      }

      id = R.id.rlSchedulingHaveAttendee;
      RelativeLayout rlSchedulingHaveAttendee = rootView.findViewById(id);
      if (rlSchedulingHaveAttendee == null) {
        break missingId;
      }

      id = R.id.rlSchedulingLimit;
      // This and rlSchedulingTimeline are read without a check, so they pass through as null when
      // absent.
      RelativeLayout rlSchedulingLimit = rootView.findViewById(id);

      id = R.id.rlSchedulingTimeline;
      RelativeLayout rlSchedulingTimeline = rootView.findViewById(id);

      id = R.id.spinner_scheduling_limit_hours;
      AppCompatSpinner spinnerSchedulingLimitHours = rootView.findViewById(id);
      if (spinnerSchedulingLimitHours == null) {
        break missingId;
      }

      id = R.id.spinner_scheduling_timeline_maximum;
      AppCompatSpinner spinnerSchedulingTimelineMaximum = rootView.findViewById(id);
      if (spinnerSchedulingTimelineMaximum == null) {
        break missingId;
      }

      id = R.id.spinner_scheduling_timeline_minimum;
      AppCompatSpinner spinnerSchedulingTimelineMinimum = rootView.findViewById(id);
      if (spinnerSchedulingTimelineMinimum == null) {
        break missingId;
      }

      id = R.id.sw_scheduling_have_attendee;
      SwitchCompat swSchedulingHaveAttendee = rootView.findViewById(id);
      if (swSchedulingHaveAttendee == null) {
        break missingId;
      }

      id = R.id.sw_scheduling_limit;
      SwitchCompat swSchedulingLimit = rootView.findViewById(id);
      if (swSchedulingLimit == null) {
        break missingId;
      }

      id = R.id.sw_sheduling_timeline;
      SwitchCompat swShedulingTimeline = rootView.findViewById(id);
      if (swShedulingTimeline == null) {
        break missingId;
      }

      id = R.id.tvScheduleInterviewTitle;
      TextViewSemiBoldCustomView tvScheduleInterviewTitle = rootView.findViewById(id);
      if (tvScheduleInterviewTitle == null) {
        break missingId;
      }

      id = R.id.tvSchedulingHaveAttendeeContent;
      TextViewCustomView tvSchedulingHaveAttendeeContent = rootView.findViewById(id);
      if (tvSchedulingHaveAttendeeContent == null) {
        break missingId;
      }

      id = R.id.tvSchedulingHaveAttendeeTitle;
      TextViewSemiBoldCustomView tvSchedulingHaveAttendeeTitle = rootView.findViewById(id);
      if (tvSchedulingHaveAttendeeTitle == null) {
        break missingId;
      }

      id = R.id.tvSchedulingHaveAttendees;
      TextViewCustomView tvSchedulingHaveAttendees = rootView.findViewById(id);
      if (tvSchedulingHaveAttendees == null) {
        break missingId;
      }

      id = R.id.tvSchedulingLimitContent;
      TextViewCustomView tvSchedulingLimitContent = rootView.findViewById(id);
      if (tvSchedulingLimitContent == null) {
        break missingId;
      }

      id = R.id.tvSchedulingLimitTitle;
      TextViewSemiBoldCustomView tvSchedulingLimitTitle = rootView.findViewById(id);
      if (tvSchedulingLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvSchedulingTimelineContent;
      TextViewCustomView tvSchedulingTimelineContent = rootView.findViewById(id);
      if (tvSchedulingTimelineContent == null) {
        break missingId;
      }

      id = R.id.tvSchedulingTimelineMaximum;
      TextViewCustomView tvSchedulingTimelineMaximum = rootView.findViewById(id);
      if (tvSchedulingTimelineMaximum == null) {
        break missingId;
      }

      id = R.id.tvSchedulingTimelineMinimum;
      TextViewCustomView tvSchedulingTimelineMinimum = rootView.findViewById(id);
      if (tvSchedulingTimelineMinimum == null) {
        break missingId;
      }

      id = R.id.tvSchedulingTimelineTitle;
      TextViewSemiBoldCustomView tvSchedulingTimelineTitle = rootView.findViewById(id);
      if (tvSchedulingTimelineTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineVertical;
      View viewLineVertical = rootView.findViewById(id);

      id = R.id.viewTemp;
      View viewTemp = rootView.findViewById(id);

      // The cast needs the root to be a RelativeLayout; bind on any other root throws
      // ClassCastException even when every id is found.
      return new FragmentScheduleAdhocSettingBinding((RelativeLayout) rootView,
          containerAdhocAttendee, binding_layoutScheduleInterviewAction, llAdHocSetting,
          llSchedulingHaveAttendee, llSchedulingLimit, llSchedulingTimeLine,
          rlSchedulingHaveAttendee, rlSchedulingLimit, rlSchedulingTimeline,
          spinnerSchedulingLimitHours, spinnerSchedulingTimelineMaximum,
          spinnerSchedulingTimelineMinimum, swSchedulingHaveAttendee, swSchedulingLimit,
          swShedulingTimeline, tvScheduleInterviewTitle, tvSchedulingHaveAttendeeContent,
          tvSchedulingHaveAttendeeTitle, tvSchedulingHaveAttendees, tvSchedulingLimitContent,
          tvSchedulingLimitTitle, tvSchedulingTimelineContent, tvSchedulingTimelineMaximum,
          tvSchedulingTimelineMinimum, tvSchedulingTimelineTitle, viewLine, viewLineVertical,
          viewTemp);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception names the first required view that was not found, and no partly filled
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
