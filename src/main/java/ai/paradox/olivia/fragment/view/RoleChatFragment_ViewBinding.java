/*
 * Attaches a debounced listener to the llRoleChatRoot view that calls
 * RoleChatFragment.closeSlideBanner, which also makes that view clickable. A single unbind call
 * removes the listener.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class RoleChatFragment_ViewBinding implements Unbinder {
  private RoleChatFragment target;

  /**
   * Holds the view with id llRoleChatRoot; null when source lacks it.
   */
  private View rootView;

  public RoleChatFragment_ViewBinding(final RoleChatFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llRoleChatRoot);
    if (view != null) {
      rootView = view;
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
    RoleChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (rootView != null) {
      // The listener holds the fragment, so it is removed before the reference is dropped.
      rootView.setOnClickListener(null);
      rootView = null;
    }
  }
}
