package ai.paradox.olivia.fragment.calendar;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds only the close view for EventSingleFragment. A layout without closeClick leaves the field
 * null.
 */
public final class EventSingleFragment_ViewBinding implements Unbinder {
  private EventSingleFragment target;

  private View view2131296696;

  public EventSingleFragment_ViewBinding(final EventSingleFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.closeClick);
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
    // A repeated unbind throws, because the target doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131296696 != null) {
      view2131296696.setOnClickListener(null);
      view2131296696 = null;
    }
  }
}
