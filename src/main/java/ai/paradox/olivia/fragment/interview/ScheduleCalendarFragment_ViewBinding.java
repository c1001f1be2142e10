/*
 * Binds the view with id back in a ScheduleCalendarFragment layout so that a debounced click calls
 * backClick. unbind detaches the listener, releases the fragment and throws if called again.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ScheduleCalendarFragment_ViewBinding implements Unbinder {
  private ScheduleCalendarFragment target;

  private View back;

  public ScheduleCalendarFragment_ViewBinding(final ScheduleCalendarFragment target, View source) {
    this.target = target;

    View view;
    // If the layout has no view with id back, nothing is bound and unbind skips the null field.
    view = source.findViewById(R.id.back);
    if (view != null) {
      back = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (back != null) {
      back.setOnClickListener(null);
      back = null;
    }
  }
}
