/*
 * Connects the close icon of an EventInterviewTypeFragment layout to closeClick with a Butter
 * Knife debounced listener and lets unbind detach it once.
 */
package ai.paradox.olivia.fragment.calendar;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds only the close view. If the layout lacks imgActionBarClose, nothing is bound and unbind
 * only clears the target.
 */
public final class EventInterviewTypeFragment_ViewBinding implements Unbinder {
  private EventInterviewTypeFragment target;

  private View closeClickView;

  public EventInterviewTypeFragment_ViewBinding(final EventInterviewTypeFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgActionBarClose);
    if (view != null) {
      closeClickView = view;
      // The debounced listener ignores a tap that arrives while the previous one is still being
      // handled, so a fast double tap calls closeClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (closeClickView != null) {
      closeClickView.setOnClickListener(null);
      closeClickView = null;
    }
  }
}
