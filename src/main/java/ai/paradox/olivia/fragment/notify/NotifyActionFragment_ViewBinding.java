/*
 * Routes taps on a NotifyActionFragment's views to its methods. The constructor looks up three ids
 * inside the source view. Each view it finds is kept in a field and given a debouncing listener
 * that calls the matching method on the target. unbind() undoes this once: it drops the fragment
 * reference and detaches every stored listener.
 */
package ai.paradox.olivia.fragment.notify;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class NotifyActionFragment_ViewBinding implements Unbinder {
  private NotifyActionFragment target;

  private View markUnread;

  private View deliver;

  private View looking;

  public NotifyActionFragment_ViewBinding(final NotifyActionFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llNotifyMarkRead);
    // A view absent from this layout is skipped, and its field stays null so unbind() passes over
    // it.
    if (view != null) {
      // The view found under llNotifyMarkRead is kept in markUnread and forwards to
      // target.markUnread().
      markUnread = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.markUnread();
        }
      });
    }
    view = source.findViewById(R.id.llNotifyDeliver);
    if (view != null) {
      deliver = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.deliver();
        }
      });
    }
    view = source.findViewById(R.id.llNotifyLooking);
    if (view != null) {
      looking = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.looking();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener stops the view's reference to the anonymous listener, and through it
    // to the fragment.
    if (markUnread != null) {
      markUnread.setOnClickListener(null);
      markUnread = null;
    }
    if (deliver != null) {
      deliver.setOnClickListener(null);
      deliver = null;
    }
    if (looking != null) {
      looking.setOnClickListener(null);
      looking = null;
    }
  }
}
