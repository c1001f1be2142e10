/*
 * Hooks a single view, rlCloseSlideBanner, to the sort fragment's closeSlideBanner method through
 * a debouncing click listener, and removes that listener on unbind.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  private View rlCloseSlideBannerView;

  public SortFragment_ViewBinding(final SortFragment target, View source) {
    this.target = target;

    View view;
    // If the layout has no such view, no listener is set and the field stays null, which unbind
    // checks before clearing.
    view = source.findViewById(R.id.rlCloseSlideBanner);
    if (view != null) {
      rlCloseSlideBannerView = view;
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
    // Nulling target here makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (rlCloseSlideBannerView != null) {
      rlCloseSlideBannerView.setOnClickListener(null);
      rlCloseSlideBannerView = null;
    }
  }
}
