/*
 * Wires three views of a BaseSelectFragment layout to its cancel, apply and closeSlideBanner
 * methods with Butter Knife debounced click listeners, and unbind undoes that wiring once.
 */
package ai.paradox.olivia.fragment.base;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class BaseSelectFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the marker that bindings are live; a second unbind finds it null
   * and throws.
   */
  private BaseSelectFragment target;

  private View cancel;

  private View apply;

  private View closeSlideBanner;

  public BaseSelectFragment_ViewBinding(final BaseSelectFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvCancel);
    if (view != null) {
      cancel = view;
      // The listener captures the constructor's target parameter, not this field, so it keeps
      // calling the fragment until unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancel();
        }
      });
    }
    view = source.findViewById(R.id.tvApply);
    if (view != null) {
      apply = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.apply();
        }
      });
    }
    // The rlAction view calls closeSlideBanner; a layout without it leaves the field null and
    // unbind skips it.
    view = source.findViewById(R.id.rlAction);
    if (view != null) {
      closeSlideBanner = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (cancel != null) {
      cancel.setOnClickListener(null);
      cancel = null;
    }
    if (apply != null) {
      apply.setOnClickListener(null);
      apply = null;
    }
    if (closeSlideBanner != null) {
      closeSlideBanner.setOnClickListener(null);
      closeSlideBanner = null;
    }
  }
}
