package ai.paradox.olivia.fragment.notify;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires click handlers from the fragment's layout to NotifyActionFragment; unbind() undoes every
 * listener set here.
 */
public final class NotifyActionFragment_ViewBinding implements Unbinder {
  private NotifyActionFragment target;

  private View view2131297438;

  private View view2131297436;

  private View view2131297437;

  public NotifyActionFragment_ViewBinding(final NotifyActionFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llNotifyMarkRead);
    if (view != null) {
      view2131297438 = view;
      // The listener calls the captured constructor parameter, not the field, so it keeps working
      // after unbind clears target; only removing it from the view stops it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.markUnread();
        }
      });
    }
    view = source.findViewById(R.id.llNotifyDeliver);
    if (view != null) {
      view2131297436 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deliver();
        }
      });
    }
    view = source.findViewById(R.id.llNotifyLooking);
    if (view != null) {
      view2131297437 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.looking();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131297438 != null) {
      view2131297438.setOnClickListener(null);
      view2131297438 = null;
    }
    if (view2131297436 != null) {
      view2131297436.setOnClickListener(null);
      view2131297436 = null;
    }
    if (view2131297437 != null) {
      view2131297437.setOnClickListener(null);
      view2131297437 = null;
    }
  }
}
