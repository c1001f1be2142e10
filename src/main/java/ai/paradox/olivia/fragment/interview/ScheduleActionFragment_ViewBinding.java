/*
 * Binds two views of a ScheduleActionFragment layout: tvScheduleActionReschedule calls
 * rescheduleScheduleToEvent and tvCancel calls cancel. Both get debouncing click listeners, which
 * a single unbind call removes.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ScheduleActionFragment_ViewBinding implements Unbinder {
  private ScheduleActionFragment target;

  private View tvCancel;

  private View tvScheduleActionReschedule;

  public ScheduleActionFragment_ViewBinding(final ScheduleActionFragment target, View source) {
    this.target = target;

    View view;
    // A missing id leaves its field null and the view unbound, and no exception is raised for it.
    view = source.findViewById(R.id.tvScheduleActionReschedule);
    if (view != null) {
      tvScheduleActionReschedule = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.rescheduleScheduleToEvent();
        }
      });
    }
    view = source.findViewById(R.id.tvCancel);
    if (view != null) {
      tvCancel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancel();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // target is non-null until the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvScheduleActionReschedule != null) {
      tvScheduleActionReschedule.setOnClickListener(null);
      tvScheduleActionReschedule = null;
    }
    if (tvCancel != null) {
      tvCancel.setOnClickListener(null);
      tvCancel = null;
    }
  }
}
