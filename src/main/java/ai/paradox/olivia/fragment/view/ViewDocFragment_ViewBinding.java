package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds imgViewDocClose to close(). The listener collapses rapid taps into a single call.
 */
public final class ViewDocFragment_ViewBinding implements Unbinder {
  private ViewDocFragment target;

  private View view2131297026;

  public ViewDocFragment_ViewBinding(final ViewDocFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgViewDocClose);
    if (view != null) {
      view2131297026 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Calling unbind() twice throws IllegalStateException, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131297026 != null) {
      view2131297026.setOnClickListener(null);
      view2131297026 = null;
    }
  }
}
