/*
 * Keeps JourneyFragment and the two views found in source from construction until unbind. Each
 * listener captures the constructor's target, so unbind removes the listeners as well as clearing
 * the fields. A second unbind throws IllegalStateException.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds tvStatusBack to back, and the slide-banner close view to closeSlideBanner, the same handler
 * name used by SegmentActionFragment's binding.
 */
public final class JourneyFragment_ViewBinding implements Unbinder {
  private JourneyFragment target;

  private View tvStatusBackView;

  private View view_survey_close_slide_bannerView;

  public JourneyFragment_ViewBinding(final JourneyFragment target, View source) {
    this.target = target;

    View view;
    // Uses id tvStatusBack, whose handler is named back, unlike the backClick handlers bound in
    // the other bindings.
    view = source.findViewById(R.id.tvStatusBack);
    if (view != null) {
      tvStatusBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.back();
        }
      });
    }
    // SegmentActionFragment's binding looks up this same id. Each binding attaches its own
    // listener to whichever view its own source contains.
    view = source.findViewById(R.id.view_survey_close_slide_banner);
    if (view != null) {
      view_survey_close_slide_bannerView = view;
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
    JourneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (tvStatusBackView != null) {
      tvStatusBackView.setOnClickListener(null);
      tvStatusBackView = null;
    }
    if (view_survey_close_slide_bannerView != null) {
      view_survey_close_slide_bannerView.setOnClickListener(null);
      view_survey_close_slide_bannerView = null;
    }
  }
}
