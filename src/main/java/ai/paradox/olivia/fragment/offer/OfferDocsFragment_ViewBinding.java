package ai.paradox.olivia.fragment.offer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds three click targets for OfferDocsFragment; two different views both route to clickBack().
 */
public final class OfferDocsFragment_ViewBinding implements Unbinder {
  private OfferDocsFragment target;

  private View view2131298434;

  private View view2131296820;

  private View view2131298435;

  public OfferDocsFragment_ViewBinding(final OfferDocsFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(2131298434);
    if (view != null) {
      view2131298434 = view;
      // Taps in quick succession are dropped by the debouncing listener, so a fast double tap
      // calls apply() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.apply();
        }
      });
    }
    view = source.findViewById(2131296820);
    if (view != null) {
      view2131296820 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickBack();
        }
      });
    }
    view = source.findViewById(2131298435);
    if (view != null) {
      view2131298435 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickBack();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first ensures a second unbind() throws; the view fields are then cleared so
    // the views can be released.
    target = null;

    if (view2131298434 != null) {
      view2131298434.setOnClickListener(null);
      view2131298434 = null;
    }
    if (view2131296820 != null) {
      view2131296820.setOnClickListener(null);
      view2131296820 = null;
    }
    if (view2131298435 != null) {
      view2131298435.setOnClickListener(null);
      view2131298435 = null;
    }
  }
}
