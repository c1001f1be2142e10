/*
 * Binds three views of SegmentRenameFragment: txt_filter_apply_filter calls applyFilter, and
 * img_edit_filter_back_button and img_filter_second_back_button both call backClick.
 * SegmentReorderFragment's binding looks up the same three ids and calls the same handler names.
 */
package ai.paradox.olivia.fragment.segment;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class SegmentRenameFragment_ViewBinding implements Unbinder {
  private SegmentRenameFragment target;

  private View applyFilter;

  private View imgEditFilterBackButton;

  private View imgFilterSecondBackButton;

  public SegmentRenameFragment_ViewBinding(final SegmentRenameFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup. After a null result the next findViewById still runs,
    // so each missing view is skipped on its own.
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
      // DebouncingOnClickListener drops another click on a debounced view if it arrives in the
      // same frame as one already handled, so a quick second tap does not call backClick twice.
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
    // Copying the field into a local before the check lets unbind detect a repeat call, then set
    // the field to null before it touches any views.
    SegmentRenameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (applyFilter != null) {
      applyFilter.setOnClickListener(null);
      applyFilter = null;
    }
    if (imgEditFilterBackButton != null) {
      imgEditFilterBackButton.setOnClickListener(null);
      imgEditFilterBackButton = null;
    }
    if (imgFilterSecondBackButton != null) {
      imgFilterSecondBackButton.setOnClickListener(null);
      imgFilterSecondBackButton = null;
    }
  }
}
