package ai.paradox.olivia.fragment.calendar;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds only the close view. If the layout lacks closeClick, nothing is bound and unbind only
 * clears the target.
 */
public final class EventInterviewTypeFragment_ViewBinding implements Unbinder {
  private EventInterviewTypeFragment target;

  private View view2131296696;

  public EventInterviewTypeFragment_ViewBinding(final EventInterviewTypeFragment target,
      View source) {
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
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131296696 != null) {
      view2131296696.setOnClickListener(null);
      view2131296696 = null;
    }
  }
}
