/*
 * Wires two arrows of MonthViewFragment, each through a debounced listener: imgMonthViewNext calls
 * nextMonth, and imgMonthViewPre calls preMonth. unbind removes both listeners, forgets the views,
 * and throws if it runs a second time.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class MonthViewFragment_ViewBinding implements Unbinder {
  private MonthViewFragment target;

  private View nextMonthView;

  private View preMonthView;

  public MonthViewFragment_ViewBinding(final MonthViewFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgMonthViewNext);
    if (view != null) {
      nextMonthView = view;
      // A second click in the same frame is dropped, so one frame gives at most one month change
      // from these arrows.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.nextMonth();
        }
      });
    }
    // This lookup does not depend on the next-month one; either arrow may be missing.
    view = source.findViewById(R.id.imgMonthViewPre);
    if (view != null) {
      preMonthView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.preMonth();
        }
      });
    }
  }

  @Override
  public void unbind() {
    MonthViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (nextMonthView != null) {
      nextMonthView.setOnClickListener(null);
      nextMonthView = null;
    }
    if (preMonthView != null) {
      preMonthView.setOnClickListener(null);
      preMonthView = null;
    }
  }
}
