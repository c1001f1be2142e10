/*
 * Binds the views of the fragment_schedule_chose_time layout to typed fields, with a
 * RelativeLayout root. Unlike a binding where all views are required, ten children must exist and
 * six are optional. Optional children are looked up without a null check and stored as null when
 * the inflated tree lacks them, so callers must test those fields before use. The view with id
 * layoutMonthView is not stored raw; it is wrapped in its own LayoutMonthViewBinding. inflate
 * builds the tree and hands the root to bind, which either returns the binding or throws a
 * NullPointerException naming the first missing required view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.calendarview.HorizontalCalendar;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleChoseTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerScheduleChooseTime;

  /**
   * Null whenever the inflated tree has no view with this id.
   */
  @Nullable
  public final HorizontalCalendar hcCalendar;

  /**
   * Holds a nested binding for the subtree found at layoutMonthView rather than the view itself;
   * null when that subtree is absent.
   */
  @Nullable
  public final LayoutMonthViewBinding layoutMonthView;

  @NonNull
  public final LinearLayout llScheduleAction;

  @Nullable
  public final LinearLayout llScheduleChooseTime;

  @NonNull
  public final LinearLayout llScheduleChooseTimeBanner;

  @NonNull
  public final LinearLayout llScheduleChooseTimes;

  @Nullable
  public final RelativeLayout rlScheduleChooseTimeOver;

  @NonNull
  public final NestedScrollView sCVScheduleChooseTime;

  @NonNull
  public final SwitchCompat swScheduleChooseTimeOverTime;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionMain;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionNerverMind;

  @NonNull
  public final TextViewCustomView tvScheduleChooseTimeInfo;

  @NonNull
  public final TextViewBoldCustomView tvScheduleChooseTimeOverTimeTitle;

  /**
   * Both plain-View fields are optional and may be null, unlike the required plain-typed views in
   * other bindings.
   */
  @Nullable
  public final View viewScheduleChooseTime;

  @Nullable
  public final View viewScheduleChooseTimeLine;

  /**
   * Nullable parameters line up with the optional lookups in bind; required ones are guaranteed
   * non-null by the time this runs.
   */
  private FragmentScheduleChoseTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerScheduleChooseTime, @Nullable HorizontalCalendar hcCalendar,
      @Nullable LayoutMonthViewBinding layoutMonthView, @NonNull LinearLayout llScheduleAction,
      @Nullable LinearLayout llScheduleChooseTime,
      @NonNull LinearLayout llScheduleChooseTimeBanner,
      @NonNull LinearLayout llScheduleChooseTimes,
      @Nullable RelativeLayout rlScheduleChooseTimeOver,
      @NonNull NestedScrollView sCVScheduleChooseTime,
      @NonNull SwitchCompat swScheduleChooseTimeOverTime,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionMain,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionNerverMind,
      @NonNull TextViewCustomView tvScheduleChooseTimeInfo,
      @NonNull TextViewBoldCustomView tvScheduleChooseTimeOverTimeTitle,
      @Nullable View viewScheduleChooseTime, @Nullable View viewScheduleChooseTimeLine) {
    this.rootView = rootView;
    this.containerScheduleChooseTime = containerScheduleChooseTime;
    this.hcCalendar = hcCalendar;
    this.layoutMonthView = layoutMonthView;
    this.llScheduleAction = llScheduleAction;
    this.llScheduleChooseTime = llScheduleChooseTime;
    this.llScheduleChooseTimeBanner = llScheduleChooseTimeBanner;
    this.llScheduleChooseTimes = llScheduleChooseTimes;
    this.rlScheduleChooseTimeOver = rlScheduleChooseTimeOver;
    this.sCVScheduleChooseTime = sCVScheduleChooseTime;
    this.swScheduleChooseTimeOverTime = swScheduleChooseTimeOverTime;
    this.tvScheduleActionMain = tvScheduleActionMain;
    this.tvScheduleActionNerverMind = tvScheduleActionNerverMind;
    this.tvScheduleChooseTimeInfo = tvScheduleChooseTimeInfo;
    this.tvScheduleChooseTimeOverTimeTitle = tvScheduleChooseTimeOverTimeTitle;
    this.viewScheduleChooseTime = viewScheduleChooseTime;
    this.viewScheduleChooseTimeLine = viewScheduleChooseTimeLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleChoseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleChoseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind casts to
    // RelativeLayout; attaching, when asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_schedule_chose_time, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleChoseTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // For required views, the id must be set before the lookup so a break leaves it naming the
      // missing view.
      id = R.id.containerScheduleChooseTime;
      FrameLayout containerScheduleChooseTime = rootView.findViewById(id);
      if (containerScheduleChooseTime == null) {
        break missingId;
      }

      id = R.id.hcCalendar;
      // Optional: no null check, so a missing calendar is passed on as null instead of ending the
      // block. id is still overwritten here, but that value never reaches the error path, because
      // only a required lookup can break and it sets id first.
      HorizontalCalendar hcCalendar = rootView.findViewById(id);

      id = R.id.layoutMonthView;
      View layoutMonthView = rootView.findViewById(id);
      LayoutMonthViewBinding binding_layoutMonthView;
      // LayoutMonthViewBinding.bind runs only on a found view; when the subtree is absent, the
      // field is set to null instead.
      if (layoutMonthView != null) {
        binding_layoutMonthView = LayoutMonthViewBinding.bind(layoutMonthView);
      } else {
        binding_layoutMonthView = null;
      }

      id = R.id.llScheduleAction;
      LinearLayout llScheduleAction = rootView.findViewById(id);
      if (llScheduleAction == null) {
        break missingId;
      }

      // Optional, like hcCalendar; any of the six optional views can be missing without affecting
      // which id a later required check reports.
      id = R.id.llScheduleChooseTime;
      LinearLayout llScheduleChooseTime = rootView.findViewById(id);

      id = R.id.llScheduleChooseTimeBanner;
      LinearLayout llScheduleChooseTimeBanner = rootView.findViewById(id);
      if (llScheduleChooseTimeBanner == null) {
        break missingId;
      }

      id = R.id.llScheduleChooseTimes;
      LinearLayout llScheduleChooseTimes = rootView.findViewById(id);
      if (llScheduleChooseTimes == null) {
        break missingId;
      }

      id = R.id.rlScheduleChooseTimeOver;
      RelativeLayout rlScheduleChooseTimeOver = rootView.findViewById(id);

      // Required again. If this scroll view is missing, the message names sCVScheduleChooseTime
      // even though the earlier optional views may also have been absent.
      id = R.id.sCVScheduleChooseTime;
      NestedScrollView sCVScheduleChooseTime = rootView.findViewById(id);
      if (sCVScheduleChooseTime == null) {
        break missingId;
      }

      id = R.id.swScheduleChooseTimeOverTime;
      SwitchCompat swScheduleChooseTimeOverTime = rootView.findViewById(id);
      if (swScheduleChooseTimeOverTime == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionMain;
      TextViewSemiBoldCustomView tvScheduleActionMain = rootView.findViewById(id);
      if (tvScheduleActionMain == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionNerverMind;
      TextViewSemiBoldCustomView tvScheduleActionNerverMind = rootView.findViewById(id);
      if (tvScheduleActionNerverMind == null) {
        break missingId;
      }

      id = R.id.tvScheduleChooseTimeInfo;
      TextViewCustomView tvScheduleChooseTimeInfo = rootView.findViewById(id);
      if (tvScheduleChooseTimeInfo == null) {
        break missingId;
      }

      id = R.id.tvScheduleChooseTimeOverTimeTitle;
      TextViewBoldCustomView tvScheduleChooseTimeOverTimeTitle = rootView.findViewById(id);
      if (tvScheduleChooseTimeOverTimeTitle == null) {
        break missingId;
      }

      // The last two lookups are optional, so once the required text views pass, the block always
      // reaches the constructor.
      id = R.id.viewScheduleChooseTime;
      View viewScheduleChooseTime = rootView.findViewById(id);

      id = R.id.viewScheduleChooseTimeLine;
      View viewScheduleChooseTimeLine = rootView.findViewById(id);

      // Casting rootView to RelativeLayout throws ClassCastException if the bound tree has another
      // root type. This check comes after all lookups, so a missing required view is reported
      // first.
      return new FragmentScheduleChoseTimeBinding((RelativeLayout) rootView,
          containerScheduleChooseTime, hcCalendar, binding_layoutMonthView, llScheduleAction,
          llScheduleChooseTime, llScheduleChooseTimeBanner, llScheduleChooseTimes,
          rlScheduleChooseTimeOver, sCVScheduleChooseTime, swScheduleChooseTimeOverTime,
          tvScheduleActionMain, tvScheduleActionNerverMind, tvScheduleChooseTimeInfo,
          tvScheduleChooseTimeOverTimeTitle, viewScheduleChooseTime, viewScheduleChooseTimeLine);
    }
    // Reached only through a break, so id is always one of the ten required ids. For example, if
    // llScheduleAction is the first one absent, the message ends in id/llScheduleAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
