package ai.paradox.olivia.fragment.dialog;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds retry and logout clicks. Either view may be missing from the layout, and a null lookup
 * leaves its field null for unbind().
 */
public final class ConfirmErrorFragment_ViewBinding implements Unbinder {
  private ConfirmErrorFragment target;

  private View view2131298389;

  private View view2131298388;

  public ConfirmErrorFragment_ViewBinding(final ConfirmErrorFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvConfirmRetry);
    if (view != null) {
      view2131298389 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.retry();
        }
      });
    }
    view = source.findViewById(R.id.tvConfirmLogout);
    if (view != null) {
      view2131298388 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.logout();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A null target means this binding was already released, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131298389 != null) {
      view2131298389.setOnClickListener(null);
      view2131298389 = null;
    }
    if (view2131298388 != null) {
      view2131298388.setOnClickListener(null);
      view2131298388 = null;
    }
  }
}
