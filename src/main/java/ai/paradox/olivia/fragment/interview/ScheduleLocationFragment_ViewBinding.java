/*
 * Binds the two clickable views of the schedule location fragment through debounced listeners that
 * unbind removes again. The action text calls doneAction and the clear image calls clearText.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ScheduleLocationFragment_ViewBinding implements Unbinder {
  private ScheduleLocationFragment target;

  private View tvActionInterviewSchedule;

  private View imgSearchClear;

  public ScheduleLocationFragment_ViewBinding(final ScheduleLocationFragment target,
      View source) {
    this.target = target;

    View view;
    // This is the same id as the instruction screen's action view, but here it calls doneAction.
    // Ids are looked up only under this fragment's source view, so the two bindings do not
    // interfere.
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
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      imgSearchClear = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clearText();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Guards against a double unbind: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvActionInterviewSchedule != null) {
      tvActionInterviewSchedule.setOnClickListener(null);
      tvActionInterviewSchedule = null;
    }
    if (imgSearchClear != null) {
      imgSearchClear.setOnClickListener(null);
      imgSearchClear = null;
    }
  }
}
