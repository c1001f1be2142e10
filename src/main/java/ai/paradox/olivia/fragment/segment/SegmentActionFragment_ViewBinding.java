/*
 * Wires the view with id view_survey_close_slide_banner to SegmentActionFragment.closeSlideBanner
 * through a debounced listener, then detaches it in unbind. unbind may run only once; after it,
 * this object no longer reaches the fragment or the view.
 */
package ai.paradox.olivia.fragment.segment;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class SegmentActionFragment_ViewBinding implements Unbinder {
  private SegmentActionFragment target;

  /**
   * Stays null when the source layout lacks the banner view, so unbind then has nothing to detach.
   */
  private View closeSlideBanner;

  public SegmentActionFragment_ViewBinding(final SegmentActionFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.view_survey_close_slide_banner);
    if (view != null) {
      closeSlideBanner = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeSlideBanner();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SegmentActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (closeSlideBanner != null) {
      closeSlideBanner.setOnClickListener(null);
      closeSlideBanner = null;
    }
  }
}
