/*
 * Wires the delete, action-bar action and close views of an EventNewFragment layout to delete,
 * save and closeClick through Butter Knife debounced listeners; unbind, callable once, removes
 * those listeners and drops the fragment reference.
 */
package ai.paradox.olivia.fragment.calendar;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class EventNewFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the live-binding flag: unbind nulls it, and throws if it is already null.
   */
  private EventNewFragment target;

  private View tvEventDateTimeDeleteView;

  private View tvActionBarActionView;

  private View imgActionBarCloseView;

  public EventNewFragment_ViewBinding(final EventNewFragment target, View source) {
    this.target = target;

    View view;
    // tvEventDateTimeDelete calls delete; when the layout has no such view the field stays null
    // and unbind skips it.
    view = source.findViewById(R.id.tvEventDateTimeDelete);
    if (view != null) {
      tvEventDateTimeDeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.delete();
        }
      });
    }
    // The action-bar action view calls save; the debounce keeps a double tap from calling it
    // twice.
    view = source.findViewById(R.id.tvActionBarAction);
    if (view != null) {
      tvActionBarActionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.save();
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

    // Nulling each listener releases the anonymous class that holds the captured fragment.
    if (tvEventDateTimeDeleteView != null) {
      tvEventDateTimeDeleteView.setOnClickListener(null);
      tvEventDateTimeDeleteView = null;
    }
    if (tvActionBarActionView != null) {
      tvActionBarActionView.setOnClickListener(null);
      tvActionBarActionView = null;
    }
    if (imgActionBarCloseView != null) {
      imgActionBarCloseView.setOnClickListener(null);
      imgActionBarCloseView = null;
    }
  }
}
