/*
 * Binds three optional views under source to the UpComingFragment actions done, filter and
 * closeClick. Each uses a debounced click listener that calls the target captured at construction.
 * unbind clears target, then removes each listener that was set and drops the view reference.
 */
package ai.paradox.olivia.fragment.assist;

import ai.paradox.olivia.R;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife binder for UpComingFragment. Field names differ from the IDs they hold: doneView is
 * R.id.tvDone and filterView is R.id.tvActionBarFilter. Each view is optional.
 */
public final class UpComingFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees this and throws IllegalStateException.
   */
  private UpComingFragment target;

  private View doneView;

  private View filterView;

  private View closeView;

  public UpComingFragment_ViewBinding(UpComingFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvDone);
    if (view != null) {
      doneView = view;
      // Debouncing drops taps that arrive in quick succession after one that was accepted.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.done();
        }
      });
    }
    view = source.findViewById(R.id.tvActionBarFilter);
    if (view != null) {
      filterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.filter();
        }
      });
    }
    view = source.findViewById(R.id.close);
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
    if (target== null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // These null checks match the constructor: a view absent from the layout never got a listener,
    // so there is nothing to clear.
    if (doneView != null) {
      doneView.setOnClickListener(null);
      doneView = null;
    }
    if (filterView != null) {
      filterView.setOnClickListener(null);
      filterView = null;
    }
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}
