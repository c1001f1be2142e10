/*
 * Binds one view, llAction, so that a debounced click calls closeSlideBanner on the fragment.
 * unbind removes that listener and forgets the view.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class SchedulePrepActionFragment_ViewBinding implements Unbinder {
  private SchedulePrepActionFragment target;

  private View llAction;

  public SchedulePrepActionFragment_ViewBinding(final SchedulePrepActionFragment target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks llAction, nothing is wired, and unbind only clears target.
    view = source.findViewById(R.id.llAction);
    if (view != null) {
      llAction = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeSlideBanner();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (llAction != null) {
      llAction.setOnClickListener(null);
      llAction = null;
    }
  }
}
