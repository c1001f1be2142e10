package ai.paradox.olivia.fragment.calendar;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the save, add and close handlers for EventViewFragment. Here tvSave calls saveEvent,
 * whereas in EventNewFragment it calls save.
 */
public final class EventViewFragment_ViewBinding implements Unbinder {
  private EventViewFragment target;

  private View view2131298194;

  private View view2131296626;

  private View view2131296696;

  public EventViewFragment_ViewBinding(final EventViewFragment target, View source) {
    this.target = target;

    View view;
    // Any missing view is skipped, and its field stays null.
    view = source.findViewById(R.id.tvActionBarAction);
    if (view != null) {
      view2131298194 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveEvent();
        }
      });
    }
    view = source.findViewById(R.id.fabAddEvent);
    if (view != null) {
      view2131296626 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addEvent();
        }
      });
    }
    view = source.findViewById(R.id.imgActionBarClose);
    if (view != null) {
      view2131296696 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Throws on a second call. The target is set to null before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each removed listener releases its captured reference to the fragment.
    if (view2131298194 != null) {
      view2131298194.setOnClickListener(null);
      view2131298194 = null;
    }
    if (view2131296626 != null) {
      view2131296626.setOnClickListener(null);
      view2131296626 = null;
    }
    if (view2131296696 != null) {
      view2131296696.setOnClickListener(null);
      view2131296696 = null;
    }
  }
}
