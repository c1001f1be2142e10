/*
 * Holds the fragment and one view from construction until unbind. unbind must run at most once,
 * since a second call finds target null and throws IllegalStateException.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the tvBack view to the fragment's backClick handler. It is the only view
 * this binding holds.
 */
public final class EnvironmentFragment_ViewBinding implements Unbinder {
  private EnvironmentFragment target;

  private View tvBackView;

  public EnvironmentFragment_ViewBinding(final EnvironmentFragment target, View source) {
    this.target = target;

    View view;
    // If the layout has no tvBack, nothing is bound and unbind skips the view.
    view = source.findViewById(R.id.tvBack);
    if (view != null) {
      tvBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    EnvironmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (tvBackView != null) {
      // Without this, the view's listener would keep calling backClick on the captured fragment.
      tvBackView.setOnClickListener(null);
      tvBackView = null;
    }
  }
}
