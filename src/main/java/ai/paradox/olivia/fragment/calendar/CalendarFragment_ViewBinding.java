package ai.paradox.olivia.fragment.calendar;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds six click handlers for CalendarFragment. The listeners capture the constructor's target,
 * not the field, so only removing them in unbind stops clicks from reaching the fragment.
 */
public final class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  private View view2131296955;

  private View view2131296888;

  private View view2131296377;

  private View view2131298254;

  private View view2131298784;

  private View view2131296626;

  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    // Views absent from the inflated layout are skipped, and their fields stay null.
    view = source.findViewById(R.id.imgRight);
    if (view != null) {
      view2131296955 = view;
      // Debouncing ignores a repeat tap that arrives before the previous one has been handled, so
      // a quick double tap does not call nextCalendar twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextCalendar();
        }
      });
    }
    view = source.findViewById(R.id.imgLeft);
    if (view != null) {
      view2131296888 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.previousCalendar();
        }
      });
    }
    view = source.findViewById(R.id.btnToday);
    if (view != null) {
      view2131296377 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goToDay();
        }
      });
    }
    view = source.findViewById(R.id.rlCalendarClick);
    if (view != null) {
      view2131298254 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvSaveCalendar);
    if (view != null) {
      view2131298784 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveCalendar();
        }
      });
    }
    view = source.findViewById(R.id.fabAddEvent);
    if (view != null) {
      view2131296626 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addEvent();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call throws even though the views are cleared
    // afterwards.
    target = null;

    // Each listener holds the fragment. Clearing the listeners lets the fragment be collected
    // while the views live on.
    if (view2131296955 != null) {
      view2131296955.setOnClickListener(null);
      view2131296955 = null;
    }
    if (view2131296888 != null) {
      view2131296888.setOnClickListener(null);
      view2131296888 = null;
    }
    if (view2131296377 != null) {
      view2131296377.setOnClickListener(null);
      view2131296377 = null;
    }
    if (view2131298254 != null) {
      view2131298254.setOnClickListener(null);
      view2131298254 = null;
    }
    if (view2131298784 != null) {
      view2131298784.setOnClickListener(null);
      view2131298784 = null;
    }
    if (view2131296626 != null) {
      view2131296626.setOnClickListener(null);
      view2131296626 = null;
    }
  }
}
