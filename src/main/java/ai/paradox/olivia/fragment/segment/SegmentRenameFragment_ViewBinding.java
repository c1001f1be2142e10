package ai.paradox.olivia.fragment.segment;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires SegmentRenameFragment: txt_filter_apply_filter goes to applyFilter, and two back images go
 * to backClick. Views not found are skipped.
 */
public final class SegmentRenameFragment_ViewBinding implements Unbinder {
  private SegmentRenameFragment target;

  private View view2131298200;

  private View view2131296820;

  private View view2131298199;

  public SegmentRenameFragment_ViewBinding(final SegmentRenameFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.txt_filter_apply_filter);
    if (view != null) {
      view2131298200 = view;
      // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
      // pending, so near-simultaneous taps run only one handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.applyFilter();
        }
      });
    }
    view = source.findViewById(R.id.img_edit_filter_back_button);
    if (view != null) {
      view2131296820 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.img_filter_second_back_button);
    if (view != null) {
      view2131298199 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SegmentRenameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the listeners, so a repeated unbind throws even when no view was
    // found.
    this.target = null;

    if (view2131298200 != null) {
      view2131298200.setOnClickListener(null);
      view2131298200 = null;
    }
    if (view2131296820 != null) {
      view2131296820.setOnClickListener(null);
      view2131296820 = null;
    }
    if (view2131298199 != null) {
      view2131298199.setOnClickListener(null);
      view2131298199 = null;
    }
  }
}
