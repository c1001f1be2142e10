/*
 * Wires the optional R.id.close view under source to call UpComingFilterFragment.closeClick
 * through a debounced click listener. unbind undoes this and may be called only once.
 */
package ai.paradox.olivia.fragment.assist;

import ai.paradox.olivia.R;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class UpComingFilterFragment_ViewBinding implements Unbinder {
  private UpComingFilterFragment target;

  private View closeView;

  public UpComingFilterFragment_ViewBinding(UpComingFilterFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.close);
    // If the layout has no R.id.close, nothing is bound and closeView stays null.
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a repeat call, because target is already null.
    if (target== null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}
