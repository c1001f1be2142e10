/*
 * Binds the views of the fragment_schedule_calendar layout to typed fields. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind finds each required child
 * by id and either returns a binding holding all of them or throws an exception naming the first
 * one it could not find. The binding never changes after it is built, and getRoot returns the
 * LinearLayout that bind received.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.calendarview.DailyEventView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DailyEventView dailyView;

  @NonNull
  public final RelativeLayout rlScheduleChooseTimeTablet;

  @NonNull
  public final TextViewBoldCustomView tvScheduleCalendarDay;

  @NonNull
  public final TextViewCustomView tvScheduleCalendarDayOfWeek;

  @NonNull
  public final TextViewCustomView tvScheduleCalendarTimeZone;

  /**
   * Private, so an instance can only come from bind, which has already checked every view argument
   * for null.
   */
  private FragmentScheduleCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull DailyEventView dailyView, @NonNull RelativeLayout rlScheduleChooseTimeTablet,
      @NonNull TextViewBoldCustomView tvScheduleCalendarDay,
      @NonNull TextViewCustomView tvScheduleCalendarDayOfWeek,
      @NonNull TextViewCustomView tvScheduleCalendarTimeZone) {
    this.rootView = rootView;
    this.dailyView = dailyView;
    this.rlScheduleChooseTimeTablet = rlScheduleChooseTimeTablet;
    this.tvScheduleCalendarDay = tvScheduleCalendarDay;
    this.tvScheduleCalendarDayOfWeek = tvScheduleCalendarDayOfWeek;
    this.tvScheduleCalendarTimeZone = tvScheduleCalendarTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given it only supplies layout params,
    // and attaching is done separately below, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_schedule_calendar, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the code below the block reports
      // exactly the view that was not found.
      id = R.id.dailyView;
      DailyEventView dailyView = rootView.findViewById(id);
      if (dailyView == null) {
        break missingId;
      }

      id = R.id.rlScheduleChooseTimeTablet;
      RelativeLayout rlScheduleChooseTimeTablet = rootView.findViewById(id);
      if (rlScheduleChooseTimeTablet == null) {
        break missingId;
      }

      id = R.id.tvScheduleCalendarDay;
      TextViewBoldCustomView tvScheduleCalendarDay = rootView.findViewById(id);
      if (tvScheduleCalendarDay == null) {
        break missingId;
      }

      id = R.id.tvScheduleCalendarDayOfWeek;
      TextViewCustomView tvScheduleCalendarDayOfWeek = rootView.findViewById(id);
      if (tvScheduleCalendarDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvScheduleCalendarTimeZone;
      TextViewCustomView tvScheduleCalendarTimeZone = rootView.findViewById(id);
      if (tvScheduleCalendarTimeZone == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view exception.
      return new FragmentScheduleCalendarBinding((LinearLayout) rootView, dailyView,
          rlScheduleChooseTimeTablet, tvScheduleCalendarDay, tvScheduleCalendarDayOfWeek,
          tvScheduleCalendarTimeZone);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, so a missing dailyView produces a message ending in id/dailyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
