package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires click handlers from the fragment's layout to SearchFragment methods, and unbind() detaches
 * them.
 */
public final class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View view2131298626;

  private View view2131296986;

  private View view2131298201;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvLoadMore);
    // A view missing from the layout is skipped, so layouts without it still bind and its field
    // stays null.
    if (view != null) {
      view2131298626 = view;
      // Rapid repeated taps are collapsed into a single loadMore() call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.loadMore();
        }
      });
    }
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      view2131296986 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearText();
        }
      });
    }
    view = source.findViewById(R.id.tvActionCancel);
    if (view != null) {
      view2131298201 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131298626 != null) {
      view2131298626.setOnClickListener(null);
      view2131298626 = null;
    }
    if (view2131296986 != null) {
      view2131296986.setOnClickListener(null);
      view2131296986 = null;
    }
    if (view2131298201 != null) {
      view2131298201.setOnClickListener(null);
      view2131298201 = null;
    }
  }
}
