/*
 * Connects an OfferDocsFragment's footer and header views to its methods. The apply footer calls
 * apply(). The header close icon and the cancel footer both call clickBack(). Each found view is
 * stored and given a debouncing listener. unbind() may run once; it nulls the target and then
 * detaches and forgets each stored view.
 */
package ai.paradox.olivia.fragment.offer;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class OfferDocsFragment_ViewBinding implements Unbinder {
  private OfferDocsFragment target;

  private View tvFooterCEMFilterApplyView;

  private View imgHeaderCEMFilterCloseView;

  private View tvFooterCEMFilterCancelView;

  public OfferDocsFragment_ViewBinding(final OfferDocsFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      tvFooterCEMFilterApplyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.apply();
        }
      });
    }
    // Two different views lead to clickBack, but each is stored in its own field so unbind() can
    // clear both listeners.
    view = source.findViewById(R.id.imgHeaderCEMFilterClose);
    if (view != null) {
      imgHeaderCEMFilterCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clickBack();
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterCancel);
    if (view != null) {
      tvFooterCEMFilterCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // The cancel footer calls the same method as the header close icon.
          target.clickBack();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A null target can only follow an earlier unbind(), so this catches a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvFooterCEMFilterApplyView != null) {
      tvFooterCEMFilterApplyView.setOnClickListener(null);
      tvFooterCEMFilterApplyView = null;
    }
    if (imgHeaderCEMFilterCloseView != null) {
      imgHeaderCEMFilterCloseView.setOnClickListener(null);
      imgHeaderCEMFilterCloseView = null;
    }
    // A lookup that failed in the constructor left this field null, so there is nothing to detach
    // here.
    if (tvFooterCEMFilterCancelView != null) {
      tvFooterCEMFilterCancelView.setOnClickListener(null);
      tvFooterCEMFilterCancelView = null;
    }
  }
}
