package ai.paradox.olivia.fragment.segment;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires three SegmentEditFragment views: the apply text to applyFilter, and both back images to
 * backClick. Any of them may be absent.
 */
public final class SegmentEditFragment_ViewBinding implements Unbinder {
  private SegmentEditFragment target;

  private View view2131298434;

  private View view2131296820;

  private View view2131298435;

  /**
   * The listeners call the target passed in here, not the field, so they keep working until unbind
   * removes them.
   */
  public SegmentEditFragment_ViewBinding(final SegmentEditFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      view2131298434 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.applyFilter();
        }
      });
    }
    view = source.findViewById(R.id.imgHeaderCEMFilterBack);
    if (view != null) {
      view2131296820 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    // This is a second back control. Both back views lead to the same backClick call.
    view = source.findViewById(R.id.tvFooterCEMFilterCancel);
    if (view != null) {
      view2131298435 = view;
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
    SegmentEditFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
