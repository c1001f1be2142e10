/*
 * Wires click handling for the schedule time chooser. The constructor looks up five views in the
 * inflated layout and gives each one a debouncing listener that forwards to a method on the
 * fragment; unbind later detaches them. The month arrows page the calendar through nextMonth and
 * preMonth, the background view and the never-mind text both call closeBanner, and the main action
 * calls schedule. Each view found is kept in a field only so unbind can reach it again, so bind
 * once per layout and call unbind exactly once.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ScheduleChooseTimeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the already-unbound marker. The listeners capture the
   * constructor parameter rather than this field, so they stay live until they are detached.
   */
  private ScheduleChooseTimeFragment target;

  private View viewScheduleChooseTime;

  private View imgMonthViewNext;

  private View imgMonthViewPre;

  private View tvScheduleActionNerverMind;

  private View tvScheduleActionMain;

  public ScheduleChooseTimeFragment_ViewBinding(final ScheduleChooseTimeFragment target,
      View source) {
    this.target = target;

    View view;
    // findViewById searches source and its descendants. An id absent from the layout yields null,
    // so the block is skipped, the field stays null and the matching method is never wired.
    view = source.findViewById(R.id.imgMonthViewNext);
    if (view != null) {
      imgMonthViewNext = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.nextMonth();
        }
      });
    }
    view = source.findViewById(R.id.imgMonthViewPre);
    if (view != null) {
      imgMonthViewPre = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.preMonth();
        }
      });
    }
    view = source.findViewById(R.id.viewScheduleChooseTime);
    if (view != null) {
      viewScheduleChooseTime = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeBanner();
        }
      });
    }
    // Shares closeBanner with the background view, so tapping either one closes the banner the
    // same way.
    view = source.findViewById(R.id.tvScheduleActionNerverMind);
    if (view != null) {
      tvScheduleActionNerverMind = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeBanner();
        }
      });
    }
    view = source.findViewById(R.id.tvScheduleActionMain);
    if (view != null) {
      tvScheduleActionMain = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.schedule();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class, and with it the reference this view holds
    // to the fragment.
    if (imgMonthViewNext != null) {
      imgMonthViewNext.setOnClickListener(null);
      imgMonthViewNext = null;
    }
    if (imgMonthViewPre != null) {
      imgMonthViewPre.setOnClickListener(null);
      imgMonthViewPre = null;
    }
    if (viewScheduleChooseTime != null) {
      viewScheduleChooseTime.setOnClickListener(null);
      viewScheduleChooseTime = null;
    }
    if (tvScheduleActionNerverMind != null) {
      tvScheduleActionNerverMind.setOnClickListener(null);
      tvScheduleActionNerverMind = null;
    }
    if (tvScheduleActionMain != null) {
      tvScheduleActionMain.setOnClickListener(null);
      tvScheduleActionMain = null;
    }
  }
}
