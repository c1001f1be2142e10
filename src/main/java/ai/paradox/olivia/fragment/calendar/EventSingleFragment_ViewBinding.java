/*
 * Connects the close icon of an EventSingleFragment layout to closeClick with a Butter Knife
 * debounced listener, removable once through unbind.
 */
package ai.paradox.olivia.fragment.calendar;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds only the close view for EventSingleFragment. A layout without imgActionBarClose leaves the
 * field null.
 */
public final class EventSingleFragment_ViewBinding implements Unbinder {
  private EventSingleFragment target;

  private View closeClickView;

  public EventSingleFragment_ViewBinding(final EventSingleFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgActionBarClose);
    if (view != null) {
      closeClickView = view;
      // The listener keeps the constructor's target parameter, so it can reach the fragment until
      // unbind removes it.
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
    // Repeat calls fail here since the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (closeClickView != null) {
      closeClickView.setOnClickListener(null);
      closeClickView = null;
    }
  }
}
