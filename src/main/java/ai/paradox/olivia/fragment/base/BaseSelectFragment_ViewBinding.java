package ai.paradox.olivia.fragment.base;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires the click handlers of a BaseSelectFragment layout. Each view is optional, so a layout
 * without it simply gets no handler.
 */
public final class BaseSelectFragment_ViewBinding implements Unbinder {
  private BaseSelectFragment target;

  private View view2131298435;

  private View view2131298434;

  private View view2131297775;

  public BaseSelectFragment_ViewBinding(final BaseSelectFragment target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout leaves its field null, which is why unbind checks for null.
    view = source.findViewById(R.id.tvCancel);
    if (view != null) {
      view2131298435 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }
    view = source.findViewById(R.id.tvApply);
    if (view != null) {
      view2131298434 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.apply();
        }
      });
    }
    view = source.findViewById(R.id.rlAction);
    if (view != null) {
      view2131297775 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The rlAction view calls closeSlideBanner, not a method named after the view.
          target.closeSlideBanner();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131298435 != null) {
      view2131298435.setOnClickListener(null);
      view2131298435 = null;
    }
    if (view2131298434 != null) {
      view2131298434.setOnClickListener(null);
      view2131298434 = null;
    }
    if (view2131297775 != null) {
      view2131297775.setOnClickListener(null);
      view2131297775 = null;
    }
  }
}
