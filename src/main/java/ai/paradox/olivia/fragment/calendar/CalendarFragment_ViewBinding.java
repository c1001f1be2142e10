/*
 * Hooks six views of a CalendarFragment layout to its navigation and editing methods through
 * Butter Knife debounced click listeners, keeping each found view so unbind can detach it. Views
 * missing from the layout are skipped in both the constructor and unbind, and unbind may run only
 * once.
 */
package ai.paradox.olivia.fragment.calendar;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CalendarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind nulls it first, so a repeat call throws
   * IllegalStateException instead of detaching twice.
   */
  private CalendarFragment target;

  private View imgRightView;

  private View imgLeftView;

  private View btnTodayView;

  private View rlCalendarClickView;

  private View tvSaveCalendarView;

  private View fabAddEventView;

  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup reuses the local view; a null result means the layout lacks that id, so no field
    // is set and no listener attached.
    view = source.findViewById(R.id.imgRight);
    if (view != null) {
      imgRightView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
      // handled, so a quick double tap on the arrow calls nextCalendar once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.nextCalendar();
        }
      });
    }
    view = source.findViewById(R.id.imgLeft);
    if (view != null) {
      imgLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.previousCalendar();
        }
      });
    }
    view = source.findViewById(R.id.btnToday);
    if (view != null) {
      btnTodayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.goToDay();
        }
      });
    }
    // The rlCalendarClick container acts as the back control and calls backClick.
    view = source.findViewById(R.id.rlCalendarClick);
    if (view != null) {
      rlCalendarClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvSaveCalendar);
    if (view != null) {
      tvSaveCalendarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.saveCalendar();
        }
      });
    }
    view = source.findViewById(R.id.fabAddEvent);
    if (view != null) {
      fabAddEventView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addEvent();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class holding the captured fragment, so the views
    // stop referencing it after unbind.
    if (imgRightView != null) {
      imgRightView.setOnClickListener(null);
      imgRightView = null;
    }
    if (imgLeftView != null) {
      imgLeftView.setOnClickListener(null);
      imgLeftView = null;
    }
    if (btnTodayView != null) {
      btnTodayView.setOnClickListener(null);
      btnTodayView = null;
    }
    if (rlCalendarClickView != null) {
      rlCalendarClickView.setOnClickListener(null);
      rlCalendarClickView = null;
    }
    if (tvSaveCalendarView != null) {
      tvSaveCalendarView.setOnClickListener(null);
      tvSaveCalendarView = null;
    }
    if (fabAddEventView != null) {
      fabAddEventView.setOnClickListener(null);
      fabAddEventView = null;
    }
  }
}
