/*
 * Connects three views of SegmentEditFragment to its handlers. The tvFooterCEMFilterApply view
 * calls applyFilter, while both the imgHeaderCEMFilterClose image and the tvFooterCEMFilterCancel
 * text call backClick, so from the fragment's side those two are interchangeable. Each lookup is
 * optional: a view that is not found leaves its field null, and unbind skips it.
 */
package ai.paradox.olivia.fragment.segment;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class SegmentEditFragment_ViewBinding implements Unbinder {
  private SegmentEditFragment target;

  private View applyFilter;

  /**
   * Holds the view found under id imgHeaderCEMFilterClose; the field name and the id differ.
   */
  private View imgHeaderCEMFilterBack;

  private View tvFooterCEMFilterCancel;

  public SegmentEditFragment_ViewBinding(final SegmentEditFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      applyFilter = view;
      // The listener captures the constructor parameter target, not the field. Clearing the field
      // in unbind therefore does not stop it; only removing the listener does.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.applyFilter();
        }
      });
    }
    view = source.findViewById(R.id.imgHeaderCEMFilterClose);
    if (view != null) {
      imgHeaderCEMFilterBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterCancel);
    if (view != null) {
      tvFooterCEMFilterCancel = view;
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
    SegmentEditFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (applyFilter != null) {
      applyFilter.setOnClickListener(null);
      applyFilter = null;
    }
    if (imgHeaderCEMFilterBack != null) {
      imgHeaderCEMFilterBack.setOnClickListener(null);
      imgHeaderCEMFilterBack = null;
    }
    if (tvFooterCEMFilterCancel != null) {
      tvFooterCEMFilterCancel.setOnClickListener(null);
      tvFooterCEMFilterCancel = null;
    }
  }
}
