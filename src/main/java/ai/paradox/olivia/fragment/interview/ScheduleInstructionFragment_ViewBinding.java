/*
 * Binds click handlers for the schedule instruction fragment. Two different views,
 * tvScheduleInstructionDone and tvActionInterviewSchedule, both call done, and the close image
 * calls back. Each view found is stored so unbind can clear its listener; any view the layout
 * lacks stays null and is skipped.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ScheduleInstructionFragment_ViewBinding implements Unbinder {
  private ScheduleInstructionFragment target;

  private View tvScheduleInstructionDone;

  private View tvActionInterviewSchedule;

  private View imgScheduleInstructionClose;

  public ScheduleInstructionFragment_ViewBinding(final ScheduleInstructionFragment target,
      View source) {
    this.target = target;

    View view;
    // If both done views exist, a tap on either runs the same done. clickedView is not passed on,
    // so done cannot tell which view was tapped.
    view = source.findViewById(R.id.tvScheduleInstructionDone);
    if (view != null) {
      tvScheduleInstructionDone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.done();
        }
      });
    }
    view = source.findViewById(R.id.tvActionInterviewSchedule);
    if (view != null) {
      tvActionInterviewSchedule = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.done();
        }
      });
    }
    view = source.findViewById(R.id.imgScheduleInstructionClose);
    if (view != null) {
      imgScheduleInstructionClose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.back();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws IllegalStateException. target is set to null before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvScheduleInstructionDone != null) {
      tvScheduleInstructionDone.setOnClickListener(null);
      tvScheduleInstructionDone = null;
    }
    if (tvActionInterviewSchedule != null) {
      tvActionInterviewSchedule.setOnClickListener(null);
      tvActionInterviewSchedule = null;
    }
    // After this block every field is null and the binding holds nothing from the layout.
    if (imgScheduleInstructionClose != null) {
      imgScheduleInstructionClose.setOnClickListener(null);
      imgScheduleInstructionClose = null;
    }
  }
}
