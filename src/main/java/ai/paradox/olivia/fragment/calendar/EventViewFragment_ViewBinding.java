/*
 * Wires the action-bar action, add-event button and close icon of an EventViewFragment layout to
 * saveEvent, addEvent and closeClick with Butter Knife debounced listeners; unbind removes them
 * and releases the fragment, and may be called once.
 */
package ai.paradox.olivia.fragment.calendar;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class EventViewFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws IllegalStateException.
   */
  private EventViewFragment target;

  private View tvActionBarActionView;

  private View fabAddEventView;

  private View imgActionBarCloseView;

  public EventViewFragment_ViewBinding(final EventViewFragment target, View source) {
    this.target = target;

    View view;
    // Here the action-bar action view calls saveEvent; a layout without it leaves the field null.
    view = source.findViewById(R.id.tvActionBarAction);
    if (view != null) {
      tvActionBarActionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.saveEvent();
        }
      });
    }
    // fabAddEvent is optional like the other views: a found view gets a listener, a missing one is
    // skipped.
    view = source.findViewById(R.id.fabAddEvent);
    if (view != null) {
      fabAddEventView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addEvent();
        }
      });
    }
    view = source.findViewById(R.id.imgActionBarClose);
    if (view != null) {
      imgActionBarCloseView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each stored view loses its listener, so it no longer holds the anonymous class that captured
    // the fragment.
    if (tvActionBarActionView != null) {
      tvActionBarActionView.setOnClickListener(null);
      tvActionBarActionView = null;
    }
    if (fabAddEventView != null) {
      fabAddEventView.setOnClickListener(null);
      fabAddEventView = null;
    }
    if (imgActionBarCloseView != null) {
      imgActionBarCloseView.setOnClickListener(null);
      imgActionBarCloseView = null;
    }
  }
}
