package ai.paradox.olivia.fragment.segment;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Uses the same view ids and handlers as SegmentRenameFragment's binding. Both back images call
 * backClick.
 */
public final class SegmentReorderFragment_ViewBinding implements Unbinder {
  private SegmentReorderFragment target;

  private View view2131298200;

  private View view2131296820;

  private View view2131298199;

  /**
   * Each lookup may return null. Only views that were found are stored here and cleared later.
   */
  public SegmentReorderFragment_ViewBinding(final SegmentReorderFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.txt_filter_apply_filter);
    if (view != null) {
      view2131298200 = view;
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
    SegmentReorderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class's reference to the target. After that, the
    // view no longer keeps the fragment reachable.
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
