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

  private View view2131298913;

  private View view2131297169;

  public JourneyFragment_ViewBinding(final JourneyFragment target, View source) {
    this.target = target;

    View view;
    // Setting a click listener also makes this text view clickable, so tapping the title goes
    // back.
    view = source.findViewById(R.id.tvStatusBack);
    if (view != null) {
      view2131298913 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }
    view = source.findViewById(R.id.view_survey_close_slide_banner);
    if (view != null) {
      view2131297169 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeSlideBanner();
        }
      });
    }
  }

  @Override
  public void unbind() {
    JourneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Single-use: a second call finds target null and throws.
    this.target = null;

    if (view2131298913 != null) {
      view2131298913.setOnClickListener(null);
      view2131298913 = null;
    }
    if (view2131297169 != null) {
      view2131297169.setOnClickListener(null);
      view2131297169 = null;
    }
  }
}
