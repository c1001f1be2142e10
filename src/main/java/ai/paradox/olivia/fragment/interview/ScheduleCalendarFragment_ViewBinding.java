package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects only the back control of a ScheduleCalendarFragment layout to backClick. If the layout
 * has no back view, unbind only clears target.
 */
public final class ScheduleCalendarFragment_ViewBinding implements Unbinder {
  private ScheduleCalendarFragment target;

  private View view2131298254;

  public ScheduleCalendarFragment_ViewBinding(final ScheduleCalendarFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.back);
    if (view != null) {
      view2131298254 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131298254 != null) {
      view2131298254.setOnClickListener(null);
      view2131298254 = null;
    }
  }
}
