/*
 * Attaches SegmentReorderFragment's handlers to three views: the apply text calls applyFilter, and
 * the two back images both call backClick. unbind reverses this, detaching the listeners in the
 * same order they were set.
 */
package ai.paradox.olivia.fragment.segment;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class SegmentReorderFragment_ViewBinding implements Unbinder {
  private SegmentReorderFragment target;

  private View applyFilter;

  private View imgEditFilterBackButton;

  /**
   * Null when img_filter_second_back_button is not in source; then only
   * img_edit_filter_back_button reaches backClick.
   */
  private View imgFilterSecondBackButton;

  /**
   * source must be non-null, since findViewById is called on it directly. target is stored for
   * unbind and is captured by every listener.
   */
  public SegmentReorderFragment_ViewBinding(final SegmentReorderFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.txt_filter_apply_filter);
    if (view != null) {
      applyFilter = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.applyFilter();
        }
      });
    }
    view = source.findViewById(R.id.img_edit_filter_back_button);
    if (view != null) {
      imgEditFilterBackButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.img_filter_second_back_button);
    if (view != null) {
      imgFilterSecondBackButton = view;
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
    SegmentReorderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here marks the binding as spent; the view fields are cleared
    // afterwards.
    this.target = null;

    if (applyFilter != null) {
      applyFilter.setOnClickListener(null);
      applyFilter = null;
    }
    if (imgEditFilterBackButton != null) {
      imgEditFilterBackButton.setOnClickListener(null);
      imgEditFilterBackButton = null;
    }
    // Each view is checked on its own because any of the three lookups may have returned null.
    if (imgFilterSecondBackButton != null) {
      imgFilterSecondBackButton.setOnClickListener(null);
      imgFilterSecondBackButton = null;
    }
  }
}
