/*
 * Binds the footer and header buttons of a filter-style screen to MultiAppDuplicateFragment. The
 * apply view calls applyFilter, while the cancel text and the close icon both call backClick.
 * Views missing from the layout are skipped and their fields stay null. unbind clears the target,
 * removes each listener still attached and nulls the fields, and may be called only once.
 */
package ai.paradox.olivia.fragment.multiapplication;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class MultiAppDuplicateFragment_ViewBinding implements Unbinder {
  private MultiAppDuplicateFragment target;

  private View applyFilterView;

  private View backView;

  private View backTextView;

  public MultiAppDuplicateFragment_ViewBinding(final MultiAppDuplicateFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      applyFilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.applyFilter();
        }
      });
    }
    // backView holds the cancel view and backTextView holds the close icon; both lead to
    // backClick, so dismissing works from either the footer or the header.
    view = source.findViewById(R.id.tvFooterCEMFilterCancel);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.imgHeaderCEMFilterClose);
    if (view != null) {
      backTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Throws on a repeat call because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Fields are null-checked because a view absent from the layout was never stored.
    if (applyFilterView != null) {
      applyFilterView.setOnClickListener(null);
      applyFilterView = null;
    }
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
    if (backTextView != null) {
      backTextView.setOnClickListener(null);
      backTextView = null;
    }
  }
}
