/*
 * Wires three optional views in a search screen's layout to the fragment's loadMore, clearText and
 * cancel actions, and undoes that wiring on unbind. The constructor looks each id up in the source
 * view, keeps any view it finds so unbind can reach it, and gives it a debouncing click listener.
 * unbind may be called at most once after construction.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View tvLoadMoreView;

  private View imgSearchClearView;

  private View tvActionCancelView;

  /**
   * An id missing from the layout is skipped, not treated as an error, so its field stays null and
   * unbind skips it too.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvLoadMore);
    if (view != null) {
      tvLoadMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.loadMore();
        }
      });
    }
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      imgSearchClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clearText();
        }
      });
    }
    view = source.findViewById(R.id.tvActionCancel);
    if (view != null) {
      tvActionCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancel();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvLoadMoreView != null) {
      tvLoadMoreView.setOnClickListener(null);
      tvLoadMoreView = null;
    }
    if (imgSearchClearView != null) {
      imgSearchClearView.setOnClickListener(null);
      imgSearchClearView = null;
    }
    if (tvActionCancelView != null) {
      tvActionCancelView.setOnClickListener(null);
      tvActionCancelView = null;
    }
  }
}
