/*
 * Binds two views of a ScheduleAttendeesFragment layout: tvActionInterviewSchedule calls
 * doneAction and the view with id layoutHeader calls closeUserBanner. Each gets a debouncing click
 * listener, which a single call to unbind removes.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ScheduleAttendeesFragment_ViewBinding implements Unbinder {
  private ScheduleAttendeesFragment target;

  private View tvActionInterviewSchedule;

  private View headerLayout;

  public ScheduleAttendeesFragment_ViewBinding(final ScheduleAttendeesFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvActionInterviewSchedule);
    if (view != null) {
      tvActionInterviewSchedule = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.doneAction();
        }
      });
    }
    // The id is layoutHeader but the field is headerLayout, and unbind clears that field.
    view = source.findViewById(R.id.layoutHeader);
    if (view != null) {
      headerLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeUserBanner();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // unbind throws IllegalStateException if target was already cleared, so it can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvActionInterviewSchedule != null) {
      tvActionInterviewSchedule.setOnClickListener(null);
      tvActionInterviewSchedule = null;
    }
    if (headerLayout != null) {
      headerLayout.setOnClickListener(null);
      headerLayout = null;
    }
  }
}
