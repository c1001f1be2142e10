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

  private View view2131298254;

  public EnvironmentFragment_ViewBinding(final EnvironmentFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvBack);
    if (view != null) {
      view2131298254 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    EnvironmentFragment target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view2131298254 != null) {
      view2131298254.setOnClickListener(null);
      view2131298254 = null;
    }
  }
}
